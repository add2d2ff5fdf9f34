/*
 * Stores one huid's full profiles in an "rts" slot and a slot for all other connection types,
 * choosing which to return and which to re-request.
 */
package ru.fenmevio.express.data.model.phonebook

data class MultiProfileVo(val huid: String,
                          var rtsProfileVo: ProfileVo? = null,
                          var ctsProfileVo: ProfileVo? = null) {

    fun get(connType: String? = null): ProfileVo? {
            if (connType == "rts") {
                // Example: get("rts") with an unknown rts profile and a null cts slot returns
                // null.
                return if (rtsProfileVo == null) ctsProfileVo else if (rtsProfileVo!!.isUnknown) ctsProfileVo else rtsProfileVo
            }
            return if (ctsProfileVo == null) rtsProfileVo else if (ctsProfileVo!!.isUnknown) rtsProfileVo else ctsProfileVo
    }

    fun getUnknownQueries(): List<ProfileVoQuery> {
        return if (rtsProfileVo?.isUnknown == true || ctsProfileVo?.isUnknown == true) {
            // Inside run, connType resolves to the profile's own property, so each query keeps the
            // slot's type.
            listOfNotNull(rtsProfileVo?.run {  ProfileVoQuery(huid, connType) },
                    ctsProfileVo?.run { ProfileVoQuery(huid, connType) })
        } else emptyList()
    }

    fun put(connType: String?, profileVo: ProfileVo) {
        if (connType == "rts") {
            rtsProfileVo = profileVo
        } else {
            ctsProfileVo = profileVo
        }
    }

}
