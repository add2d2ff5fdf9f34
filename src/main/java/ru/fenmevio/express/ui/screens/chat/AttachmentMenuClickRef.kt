package ru.fenmevio.express.ui.screens.chat

// Forwards the clicked attachment menu position to the fragment.
class AttachmentMenuClickRef(private val fragment: ChatFragment) : Function1<Int, Unit> {
    /**
     * The position is passed on unchanged; onAttachmentMenuClick decides what it means.
     */
    override fun invoke(position: Int) = fragment.onAttachmentMenuClick(position)
}
