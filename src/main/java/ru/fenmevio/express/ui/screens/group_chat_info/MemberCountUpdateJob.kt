package ru.fenmevio.express.ui.screens.group_chat_info

/** Updates the member count of the state with each received value. */
class MemberCountUpdateJob(
    private val model: GroupChatInfoViewModel,
) : suspend (Int) -> Unit {
    override suspend fun invoke(count: Int) {
        // Each value becomes its own reducer call; later counts overwrite earlier ones.
        model.reduceState(MemberCountReducer(count))
    }
}
