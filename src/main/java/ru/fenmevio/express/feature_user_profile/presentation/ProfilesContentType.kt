/*
 * Kinds of profile page the pager can show, one per list entry.
 */
package ru.fenmevio.express.feature_user_profile.presentation

enum class ProfilesContentType {
    PERSONAL,
    CORPORATE
}
