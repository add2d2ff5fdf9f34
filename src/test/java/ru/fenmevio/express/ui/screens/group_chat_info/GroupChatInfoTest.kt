/*
 * Tests the group chat info screen and the screens and helpers it leads to, each inside a
 * LiveMessenger. That messenger's graph supplies the DAOs and records the events pushed over the
 * socket. The tests cover adding a member through the add-members screen opened from the info
 * screen and removing one, with the chat_add_user and chat_remove_user payloads checked. They also
 * cover counting conference participants for a room hosted in the chat, leaving chat members out
 * of the add-members search, switching the description between edit and view mode, and
 * MemberReducer trimming a member tree to a limit. Most steps wait with await, giving it a label
 * and a lambda that yields null until the awaited condition holds.
 */
package ru.fenmevio.express.ui.screens.group_chat_info

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.di.ComponentDepsHost
import ru.fenmevio.express.core_navigation.base.LocalRouterProvider
import ru.fenmevio.express.core_navigation.cicerone.Cicerone
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect
import ru.fenmevio.express.data.database.converters.StringList
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.data.model.chat.ChatMemberVO
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.repository.ActiveRoom
import ru.fenmevio.express.data.repository.ActiveRoomCallType
import ru.fenmevio.express.di.components.AppComponent
import ru.fenmevio.express.domain.LiveMessenger
import ru.fenmevio.express.domain.LiveMessenger.Companion.BOB
import ru.fenmevio.express.domain.LiveMessenger.Companion.CHAT
import ru.fenmevio.express.domain.LiveMessenger.Companion.ME
import ru.fenmevio.express.domain.LiveMessenger.Companion.await
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsComponentIntent
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.components.contacts.SearchState
import ru.fenmevio.express.ui.create
import ru.fenmevio.express.ui.effects
import ru.fenmevio.express.ui.fragmentOf
import ru.fenmevio.express.ui.show
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddEffect
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatMemberNodeVO
import ru.fenmevio.express.ui.screens.group_chat_info.description.ChatDescriptionFragment
import ru.fenmevio.express.ui.screens.group_chat_info.description.ViewMode
import ru.fenmevio.express.ui.screens.group_chat_info.data.ChatStartInfo
import ru.fenmevio.express.ui.screens.group_chat_info.data.ServerNodeVo
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent
import ru.fenmevio.express.ui.views.tree_view.TreeNode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class GroupChatInfoTest {

    @Test
    fun `the group info adds a member through the add-members screen it opens, and removes a member`() {
        // use closes the messenger even when an assertion fails.
        LiveMessenger().use { messenger ->
            messenger.graph.chatMembersDao().insertListBlocking(listOf(
                ChatMemberDB(chatId = CHAT, huid = ME, chatType = "group_chat", connectionType = "rts", userKind = "user", isAdmin = true),
                ChatMemberDB(chatId = CHAT, huid = BOB, chatType = "group_chat", connectionType = "rts", userKind = "user"),
            ))
            val info = GroupChatInfoFragment().apply { arguments = bundleOf("group_chat_id_extra" to CHAT) }
            create(messenger.graph, info)
            val infoEffects = info.viewModel.effects()
            // Clicks are sent only once the ChatMember state shows that the chat has loaded.
            await("chat info") { info.viewModel.currentState as? GroupChatInfoState.ChatMember }

            info.emitIntent(GroupChatInfoIntent.OnAddUserClick)
            val open = await("add screen") { infoEffects.filterIsInstance<GroupChatInfoEffect.OpenAddUserScreen>().firstOrNull() }
            // The add screen comes from the same appScreens entry, using the chat id and type
            // carried by the effect. It is then created directly instead of being navigated to.
            val add = create(messenger.graph, fragmentOf(info.appScreens.chatAddMember(open.chatId, open.chatType)) as ChatMembersAddFragment)
            val addEffects = add.viewModel.effects()
            // carol is a phonebook entry already checked and ready to chat. Selecting it and
            // pressing next is what sends chat_add_user.
            add.emitIntent(ChatMembersAddIntent.MembersSelectChanged(listOf(carol)))
            add.emitIntent(ChatMembersAddIntent.OnNextClick)
            // The add payload names the chat and carries the huids as a list, even for a single
            // member.
            val added = messenger.pushed("chat_add_user")["payload"].asJsonObject
            assertEquals(CHAT to listOf("carol"), added["group_chat_id"].asString to added["user_huid"].asJsonArray.map { it.asString })
            // GoBack shows that the add screen closes itself after sending the request.
            await("back") { addEffects.firstOrNull { it == ChatMembersAddEffect.GoBack } }

            // Removal is sent from the info screen itself and carries a single huid, not a list.
            info.emitIntent(GroupChatInfoIntent.OnMemberRemove(ChatMemberVO(huid = BOB, chatId = CHAT, userKind = "user")))
            val removed = messenger.pushed("chat_remove_user")["payload"].asJsonObject
            assertEquals(CHAT to BOB, removed["group_chat_id"].asString to removed["user_huid"].asString)
            // The lambda yields the member list only once BOB is gone from it, so the wait ends
            // only after the removal has reached the database.
            await("member gone") {
                messenger.graph.chatMembersDao().getByChatId(CHAT).blockingGet()?.takeIf { members -> members.none { it.huid == BOB } }
            }
            // A default toast effect follows the removal.
            await("toast") { infoEffects.firstOrNull { it is ShowToastExtEffect.Default } }
        }
    }

    @Test
    fun `the group info of a chat with a conference on counts its participants on the conference, not on the unread threads`() {
        LiveMessenger().use { messenger ->
            messenger.graph.userStateManager().setApiRtsVersion(7)
            // There is one active VoEx room, hosted in CHAT, whose call id conf-1 is the key for
            // the participant list stored below. ME is not a participant.
            messenger.graph.activeRoomsData().rooms = mutableMapOf("room-1" to ActiveRoom(
                callId = "conf-1", callType = ActiveRoomCallType.VOEX_ROOM, hostChatId = CHAT, roomChatId = "room-1", offerSecret = "s",
                roomKeyId = "k", roomKeyBody = "b", creator = BOB, isParticipant = false,
            ))
            // as the subscription to the conference's participants stores the server's answer
            messenger.graph.roomParticipantData().handleSubscriptionEvent("conf-1", listOf(ME, BOB))
            // threadEnabled is on. Even so, the unread thread count must stay 0 while the
            // conference count reaches 2, the number of participants stored for conf-1.
            val startInfo = ChatStartInfo(
                chatId = CHAT, chatType = "group_chat", amIAdmin = false, name = "Team", membersType = "users", myConnectionType = "rts",
                membersTypeIcon = 0, isNotificationEnabled = true, threadEnabled = true,
            )
            // The screen is opened with the start-info extra, not with the chat-id extra used in
            // the first test.
            val info = create(messenger.graph, GroupChatInfoFragment().apply { arguments = bundleOf("group_chat_start_info_extra" to startInfo) })

            // The wait ends only when the count equals 2, so a first state with a different count
            // is skipped.
            val member = await("participants counted") {
                (info.viewModel.currentState as? GroupChatInfoState.ChatMember)?.takeIf { it.activeConferenceCount == 2 }
            }
            assertEquals(0, member.unreadThreadsCount)
        }
    }

    @Test
    fun `the search for members to add leaves out those already in the chat`() {
        LiveMessenger().use { messenger ->
            // Bob is in the group; Bobby only in another chat of mine
            messenger.graph.chatsDao().insertBlocking(ChatDB(
                chatId = "c2", membersType = "users", type = "chat", name = "Bobby", creator = ME, insertedAt = Date(2_000),
                active = true, keys = StringList(emptyList()), myConnType = "rts", mentions = emptyList(),
            ))
            // The search text Bob matches the name Bobby. bobby is a member only of c2, not of
            // CHAT.
            messenger.graph.userProfilesDao().insertListBlocking(listOf(UserProfileDB(userHuid = "bobby", connType = "rts", name = "Bobby")))
            // BOB is a member of CHAT, so the AddToChat mode below has to leave him out of the
            // results.
            messenger.graph.chatMembersDao().insertListBlocking(listOf(
                ChatMemberDB(chatId = CHAT, huid = ME, chatType = "group_chat", connectionType = "rts", userKind = "user", isAdmin = true),
                ChatMemberDB(chatId = CHAT, huid = BOB, chatType = "group_chat", connectionType = "rts", userKind = "user"),
                ChatMemberDB(chatId = "c2", huid = "bobby", chatType = "chat", connectionType = "rts", userKind = "user"),
            ))
            // under a host with a router of its own, as the add-members screen in MainActivity
            val host = RoutingHost(messenger.graph)
            // commitNow attaches the host at once, so the contacts fragment can be added under it
            // on the next line.
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager.beginTransaction().add(host, "host").commitNow()
            // AddToChat names the chat and its type, which is what the search filters existing
            // members against.
            val contacts = ContactsComponentFragment.newInstance(ContactsMode.Multiselect.AddToChat(CHAT, "group_chat"))
            // setMaxLifecycle caps the contacts fragment at CREATED, so it is never started or
            // resumed.
            host.childFragmentManager.beginTransaction().add(contacts, "contacts").setMaxLifecycle(contacts, Lifecycle.State.CREATED).commitNow()

            contacts.emitIntent(ContactsComponentIntent.OnSearchContact("Bob"))

            // The state counts only once its search state holds this exact query, and the found
            // list is read from that same state.
            val found = await("search") { contacts.viewModel.currentState.takeIf { it.searchState == SearchState.Searching("Bob") } }
            // Only bobby remains. CHAT's members, BOB among them, are dropped from what the search
            // returns.
            assertEquals(listOf("bobby"), found.foundRawContacts.map { it.huid })
        }
    }

    @Test
    fun `the description's pen icon opens the editor and its eye icon goes back to reading`() {
        LiveMessenger().use { messenger ->
            val description = show(messenger.graph, ChatDescriptionFragment.newInstance(bundleOf(
                ChatDescriptionFragment.EXTRA_ARG_CHAT_ID to CHAT, ChatDescriptionFragment.EXTRA_ARG_CAN_EDIT to true,
            )))
            // The real icon views are clicked, so the ids themselves are checked to be wired to
            // the mode change.
            description.requireView().findViewById<View>(R.id.iv_edit_mode).performClick()
            // With EXTRA_ARG_CAN_EDIT true, the pen icon switches the mode to Edit.
            await("edit mode") { description.viewModel.currentState.viewMode.takeIf { it == ViewMode.Edit } }
            description.requireView().findViewById<View>(R.id.iv_view_mode).performClick()
            await("view mode") { description.viewModel.currentState.viewMode.takeIf { it == ViewMode.View } }
        }
    }

    @Test
    fun `a member list over the limit with members on two servers is cut short, not looped over`() {
        // Each node wraps a member of CHAT with the given huid and kind user.
        fun member(huid: String) = TreeNode(ChatMemberNodeVO(ChatMemberVO(huid = huid, chatId = CHAT, userKind = "user")))
        // 129 rows, 127 members: Bob and I are on both servers
        val servers = listOf(
            TreeNode(ServerNodeVo("rts", "rts", "RTS"), true, listOf(member(ME), member(BOB)) + (1..125).map { member("u$it") }),
            TreeNode(ServerNodeVo("cts", "cts", "CTS"), true, listOf(member(ME), member(BOB))),
        )
        // The reduction runs on a daemon thread with a ten-second limit. A reduction that never
        // ends then fails with a timeout, and its thread does not keep the test JVM alive.
        val cut = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }
            .submit<List<TreeNode>> { MemberReducer().reduceMembersTo(servers, 128) }
            .get(10, TimeUnit.SECONDS)
        // Of the 129 member rows across both servers, 127 remain under a limit of 128.
        assertEquals(127, cut.sumOf { it.childList.size })
    }

    /**
     * A parent fragment that answers dependency lookups with the graph's map and router lookups
     * with a router of its own.
     */
    class RoutingHost(private val graph: AppComponent) : Fragment(), ComponentDepsHost, LocalRouterProvider {
        /**
         * Each host instance creates its own Cicerone, so the router is not shared between tests.
         */
        private val router = Cicerone.create().router
        override fun getDeps() = graph.componentDepsMap()
        override fun provideLocalRouter() = router
    }

    /**
     * carol is a checked phonebook entry on rts, ready to chat and online false. Her huid, carol,
     * is what the chat_add_user payload must carry.
     */
    private val carol = ContactListItemVO.PhoneEntryVO(
        personId = "p-carol", name = "Carol", rtsName = "Carol", ctsName = null, avatar = null, huid = "carol",
        userKind = "user", status = "", connType = "rts", headerType = ContactListItemVO.PhoneEntryVO.HEADER_TYPE_PHONEBOOK,
        searchedField = "", sortField = "Carol", isChecked = true, moreInfo = null, ctsServerId = null, ctsServerName = null,
        isReadyToChat = true, isReadyToInvite = false, isOnline = false, isTrustedCtsUser = false,
    )
}
