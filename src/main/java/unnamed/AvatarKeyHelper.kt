package unnamed

/**
 * The tag an avatar view keeps of what its placeholder was drawn from, so an unchanged avatar is
 * not loaded again on every bind.
 */
object AvatarKeyHelper {

    fun buildKey(imageUrl: String?, fullName: String?, huid: String?): String =
        "$imageUrl|$fullName|$huid"

    fun avatarKey(avatarUrl: String?, name: String?, connType: String?): String =
        "$avatarUrl|$name|$connType"
}
