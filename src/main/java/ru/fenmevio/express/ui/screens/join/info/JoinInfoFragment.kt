/*
 * Shows a bottom sheet that previews a chat or channel before joining and follows the join
 * progress. In onCreate, the fragment searches its ancestor fragments for a JoinFragmentComponent
 * and injects itself from it. onViewCreated wires the join button and member list, then collects
 * JoinDataProvider's state flow. Each emitted JoinState goes to renderState, which toggles the
 * header, member list, join button and progress bar. The collection runs in the view lifecycle
 * scope and is also cancelled in onDestroyView.
 */
package ru.fenmevio.express.ui.screens.join.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ParentComponentProvider
import ru.fenmevio.express.core_base.extensions.flowOnMain
import ru.fenmevio.express.core_presentation.base.CustomBackPressedCallbackHolder
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.extensions.setTaggedImageResource
import ru.fenmevio.express.ui.screens.join.JoinDataProvider
import ru.fenmevio.express.ui.screens.join.JoinFragmentComponent
import ru.fenmevio.express.ui.screens.join.JoinMetaDataState
import ru.fenmevio.express.ui.screens.join.JoinState
import ru.fenmevio.express.ui.screens.join.Joining
import unnamed.ClickActionListener6

class JoinInfoFragment : BottomSheetDialogFragment(), CustomBackPressedCallbackHolder {

    @Inject
    lateinit var joinDataProvider: JoinDataProvider

    /**
     * Created once and kept for the fragment's life, so the same adapter is reattached when the
     * view is recreated.
     */
    private val adapter: JoinChatMembersRvAdapter by lazy {
        JoinChatMembersRvAdapter()
    }

    /**
     * Holds the running state collection so onDestroyView can cancel it.
     */
    private var collectJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Walk up the parent fragments until one provides a DI component
        var parent: Fragment? = parentFragment
        while (parent != null && parent !is ParentComponentProvider<*>) {
            parent = parent.parentFragment
        }
        // Throws if no ancestor provides a component, or if the one found is not a
        // JoinFragmentComponent, so this sheet has to be shown as a child of a fragment that
        // supplies one.
        val parentComponent = (parent as? ParentComponentProvider<*>)?.getComponent() as? JoinFragmentComponent
            ?: throw IllegalStateException("Parent component for $this not found")
        // Injection happens here, before onViewCreated reads joinDataProvider.
        JoinInfoFragmentComponent.Initializer.init(parentComponent).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_join_info, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops rendering as soon as the view is destroyed; the viewLifecycleOwner
        // scope would also end with the view.
        collectJob?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The click handling lives in ClickActionListener6, which receives this fragment.
        requireView().findViewById<Button>(R.id.button_join).setOnClickListener(ClickActionListener6(this, 6))

        requireView().findViewById<RecyclerView>(R.id.rv_join_chat_members).adapter = adapter

        // renderState runs for every emission, and launchIn ties the collection to the view
        // lifecycle, so no state reaches a destroyed view.
        collectJob = joinDataProvider
            .joinStateFlow()
            .onEach(::renderState)
            .flowOnMain()
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each section is applied separately: a null joinMetaDataState leaves the header as it was, a
     * null members list keeps the current rows, and the joining state is always applied.
     */
    fun renderState(newState: JoinState) {
        newState.joinMetaDataState?.let { joinMetaDataState ->
            when (joinMetaDataState) {
                is JoinMetaDataState.ReadyToJoin -> {
                    requireView().findViewById<ConstraintLayout>(R.id.cl_main_layout).visibility = View.VISIBLE
                    // Channels hide the member list, while chat and any other type show it.
                    if (joinMetaDataState.joinType == "channel") {
                        requireView().findViewById<RecyclerView>(R.id.rv_join_chat_members).visibility = View.GONE
                    } else {
                        requireView().findViewById<RecyclerView>(R.id.rv_join_chat_members).visibility = View.VISIBLE
                    }
                    requireView().findViewById<TextView>(R.id.tv_join_chat_name).text = joinMetaDataState.name
                    val membersCount = joinMetaDataState.members.size

                    // Example: joinType "channel" with 3 members picks the subscriber plural,
                    // while "chat" or any unknown type uses the members plural. The count is
                    // passed twice, once to choose the plural form and once as the format
                    // argument.
                    requireView().findViewById<TextView>(R.id.tv_join_chat_members_count).text = when (joinMetaDataState.joinType) {
                        "chat" -> resources.getQuantityString(R.plurals.create_chat_members_count, membersCount, membersCount)
                        "channel" -> resources.getQuantityString(R.plurals.channel_subscriber, membersCount, membersCount)
                        else -> resources.getQuantityString(R.plurals.create_chat_members_count, membersCount, membersCount)
                    }
                    // Maps the join type to the chat-type string passed to getConnTypeIcon;
                    // unknown types fall back to group_chat, matching the plural choice above.
                    val connType = when (joinMetaDataState.joinType) {
                        "chat" -> "group_chat"
                        "channel" -> "channel"
                        else -> "group_chat"
                    }
                    val icon = MembersTypeInteractor.getConnTypeIcon(
                        chatType = connType,
                        membersType = joinMetaDataState.membersType,
                        isTrustedCtsUsers = joinMetaDataState.isTrustedCtsUsers
                    )
                    requireView().findViewById<ImageView>(R.id.iv_join_chat_members_type).setTaggedImageResource(icon)

                    ImageLoader.loadCircleHashAvatar(
                        requireView().findViewById<ImageView>(R.id.iv_join_chat_avatar),
                        joinMetaDataState.avatar,
                        joinMetaDataState.name,
                        joinMetaDataState.chatId
                    )
                }

                else -> {
                    // Any metadata state other than ReadyToJoin hides the whole main layout.
                    requireView().findViewById<ConstraintLayout>(R.id.cl_main_layout).visibility = View.GONE
                }
            }
        }
        // Only a non-null list replaces the rows; DiffUtil in the adapter works out which rows
        // changed.
        if (newState.members != null) {
            adapter.submitList(newState.members)
        }
        // Idle shows the button, Process swaps it for the progress bar, and Joined hides both.
        when (newState.joining) {
            is Joining.Idle -> {
                requireView().findViewById<Button>(R.id.button_join).visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.pb_join).visibility = View.GONE
            }
            is Joining.Process -> {
                requireView().findViewById<Button>(R.id.button_join).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.pb_join).visibility = View.VISIBLE
            }
            is Joining.Joined -> {
                requireView().findViewById<Button>(R.id.button_join).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.pb_join).visibility = View.GONE
            }
        }
    }

    /**
     * This fragment supplies no custom back-press callback.
     */
    override val onBackPressedCallback: OnBackPressedCallback? = null

    companion object {
        /**
         * Takes no arguments, since all data comes from the injected JoinDataProvider.
         */
        fun newInstance() = JoinInfoFragment()
    }
}
