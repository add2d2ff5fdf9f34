/*
 * Keeps one huid's profile per connection slot, "rts" or any other type (null included), and
 * resolves which one to show.
 */
package ru.fenmevio.express.data.model.phonebook

data class MultiProfileLiteVo(val huid: String,
                              var rtsProfileVo: ProfileLiteVo? = null,
                              var ctsProfileVo: ProfileLiteVo? = null) {

    fun get(connType: String? = null): ProfileLiteVo? {
            if (connType == "rts") {
                return if (rtsProfileVo == null) ctsProfileVo else if (rtsProfileVo!!.isUnknownUser) ctsProfileVo else rtsProfileVo
            }
            // Non-"rts" callers prefer the cts slot; a null or unknown preferred slot yields the
            // other, even if that is null.
            return if (ctsProfileVo == null) rtsProfileVo else if (ctsProfileVo!!.isUnknownUser) rtsProfileVo else ctsProfileVo
    }

    fun getUnknownQueries(): List<ProfileVoQuery> {
        // When either slot is unknown, queries are built for every non-null slot, each with that
        // profile's own connType.
        return if (rtsProfileVo?.isUnknownUser == true || ctsProfileVo?.isUnknownUser == true) {
            listOfNotNull(rtsProfileVo?.run {  ProfileVoQuery(huid, connType) },
                    ctsProfileVo?.run { ProfileVoQuery(huid, connType) })
        } else emptyList()
    }

    fun put(connType: String?, profileVo: ProfileLiteVo) {
        if (connType == "rts") {
            rtsProfileVo = profileVo
        } else {
            ctsProfileVo = profileVo
        }
    }

}
