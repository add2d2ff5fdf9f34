/*
 * Lays out contact chips followed by a text input in a ConstraintLayout Flow. Theme attributes are
 * read at construction. initView must run before any other method, because it sets the lateinit
 * parent layout and input and wires the callbacks. Each chip is inflated, added to both the parent
 * layout and the flow, and recorded in chipContents under its view id, while the input's id is
 * kept last in the flow order. Chip clicks, deletions, typing and focus changes are not acted on
 * here but are passed to the callbacks, for example onDeleteChip with a contact huid.
 */
package ru.fenmevio.express.core_presentation.views.chipflow

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Collections
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.setVisibilityState
import ru.fenmevio.express.core_presentation.extensions.showKeyboard
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader

class ChipsFlow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defAttribute: Int = 0
) : Flow(context, attributeSet) {

    var onChipClick: ((LeaderChipContent) -> Unit)? = null
    var onDeleteChip: ((String) -> Unit)? = null
    var onInputChanged: ((CharSequence) -> Unit)? = null
    var onFocusChanged: ((Boolean) -> Unit)? = null

    /**
     * The map is keyed by chip view id. mutableMapOf keeps insertion order, so values.last() is
     * the most recently added chip, which addChipsList and the backspace handler rely on.
     */
    var chipContents: MutableMap<Int, LeaderChipContent> = mutableMapOf() //список содержимого всех чипов (вьшек и отношений чипа)
    private var ready:Boolean = true
    private var inputHint: String? = null //хинт
    private var inputTextColor: Int = 0

    internal lateinit var parentConstraint: ConstraintLayout
    internal lateinit var inputET: ChipInput

    companion object{
        const val DEFAULT_INDEX = 0
    }

    init{
        val attrs: TypedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ChipsFlow,
            defAttribute, 0)

        inputHint = attrs.getString(R.styleable.ChipsFlow_inputHint)
        // Stored as a color resource id and resolved later by ChipInput; falls back to
        // R.color.black when the attribute is absent.
        inputTextColor = attrs.getResourceId(R.styleable.ChipsFlow_inputTextColor, R.color.black)
        attrs.recycle()
    }

    fun getInputText() = inputET.text.toString()

    fun initView(parentConstraintLayout: ConstraintLayout, onChipClick: ((LeaderChipContent) -> Unit)? = null, onDeleteChip: ((String) -> Unit)? = null, onInputChanged:((CharSequence) -> Unit)? =null, onFocusChanged:((Boolean) -> Unit)? =null){
        this.parentConstraint = parentConstraintLayout
        this.onChipClick = onChipClick
        this.onDeleteChip = onDeleteChip
        this.onInputChanged = onInputChanged
        this.onFocusChanged = onFocusChanged
        // The flow's own id is passed so that the input is constrained to the flow's start and end
        // edges.
        inputET = ChipInput(id, context,null, inputHint, inputTextColor)
        inputET.setOnFocusChangeListener { _, hasFocus ->
            this.onFocusChanged?.invoke(hasFocus)
        }
        inputET.toggleHint(true)
        // Added as a non-chip so it is not swapped. Because it is the first reference, the later
        // chip swaps keep it last.
        addViewToFlow(inputET,false)
        // Tapping the flow itself focuses the input and opens the keyboard.
        setOnClickListener {
            inputET.requestFocus()
            (context as? Activity)?.showKeyboard(inputET)
        }
        // Backspace в пустом поле удаляет последний чип
        inputET.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && inputET.text.isEmpty()) {
                // This only reports the huid of the last chip, and removing the view or its map
                // entry is left to the callback. Returning false lets the key event still reach
                // its default handling.
                chipContents.values.lastOrNull()?.huid?.let { this.onDeleteChip?.invoke(it) }
            }
            false
        }
        inputET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // Empty text is not reported, so clearing the field through clearInput or
                // addChipView does not trigger onInputChanged.
                if(editable.toString().isNotEmpty()) {
                    this@ChipsFlow.onInputChanged?.invoke(editable)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                           after: Int) {
                if(ready == false){
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                       count: Int) {}
        })
    }

    fun clearInput(){
        inputET.setText("")
    }

    fun toggleChipLeader(chipViewId: Int) {
        // Unknown ids are ignored; the crown's visibility follows the flipped flag.
        chipContents[chipViewId]?.run {
            isLeader = !isLeader
            val iv = viewContainer.findViewById<ImageView>(R.id.iv_leadership)
            iv.setVisibilityState(isLeader)
        }
    }

    fun addChipsList(membersChips: List<MemberChipInfo>){
        if(membersChips.isNotEmpty()){
            membersChips.forEach { memberChip ->
                addChipView(memberChip)
                if (memberChip.isAdmin) {
                    // The chip just added is last in insertion order, so an admin gets the leader
                    // crown right after its chip appears.
                    toggleChipLeader(chipContents.values.last().viewContainer.id)
                }
            }
            // The hint is hidden once per non-empty batch; an empty list leaves both the chips and
            // the hint unchanged.
            inputET.toggleHint(false)
        }
    }

    fun addChipView(chipInfo: MemberChipInfo) {
        ready = false
        // Inflating with the parent but with attachToRoot false gives ConstraintLayout params
        // without adding the view, which addViewToFlow does later.
        val chip = LayoutInflater.from(context).inflate(
            R.layout.view_chipsflow_item,
            parentConstraint,
            false
        ).apply {
            id = generateViewId()
            // Here id is the chip's generated id, which is also the map key set below.
            setOnClickListener { onChipClick?.invoke(chipContents[id]!!) }
        }
        chip.findViewById<FrameLayout>(R.id.fl_close_button_container).setOnClickListener {
            chipContents[chip.id]?.huid?.let { onDeleteChip?.invoke(it) }
        }

        chip.findViewById<TextView>(R.id.tv_chip_name).text = chipInfo.name
        ImageLoader.loadCircleHashAvatar(chip.findViewById<ImageView>(R.id.iv_chip_av), chipInfo.avatar, chipInfo.name, chipInfo.huid)


        chipContents[chip.id] = LeaderChipContent(chipInfo.huid, chip,false,chip.findViewById<ImageView>(R.id.iv_leadership))
        ready = true

        // Any typed search text is cleared once a chip is added.
        inputET.text.clear()
        addViewToFlow(chip,true)
    }

    private fun addViewToFlow(view: View, isChip: Boolean) {
        // The view has to be a child of the parent ConstraintLayout for the Flow to position it.
        // Flow.addView then appends its id to referencedIds.
        parentConstraint.addView(view)
        addView(view)

        //Если добавляется контакт то нужно сместить chipInput вниз
        if (isChip){
            // Example: after chipA the references are [chipA, input]. Adding chipB gives [chipA,
            // input, chipB], and the swap turns this into [chipA, chipB, input]. This needs at
            // least two ids, which the input added in initView guarantees.
            val oldReferencedIds= referencedIds.toList()
            val mutableIds = oldReferencedIds.toMutableList()

            Collections.swap(mutableIds, mutableIds.lastIndex - 1, mutableIds.lastIndex)
            referencedIds = mutableIds.toIntArray()
        }
    }
}
