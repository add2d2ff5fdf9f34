/*
 * Reads and updates the current user's profile on the server and copies the name and avatar into
 * local state. Each request builds a ProfilesApi for the current server type's URL. It sends the
 * token for the current connection type along with the RTS server type string. updateProfile picks
 * one of three endpoints based on which of name and file are given. saveProfile first saves an
 * avatar Uri to a file, then chains that update and awaits it.
 */
package ru.fenmevio.express.domain_user_state.domain

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import kotlinx.coroutines.rx2.await
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver
import ru.fenmevio.express.core_file_storage.utils.FileHelper
import ru.fenmevio.express.domain_user_state.ProfilesApi
import ru.fenmevio.express.domain_user_state.UserProfilesApiProvider
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.domain_user_state.model.UserProfile

class MyProfileInteractor(
    context: Context,
    internal val stateProvider: UserStateProvider,
    private val stateManager: UserStateManager,
    private val tokenProvider: UserTokenProvider,
    private val profilesApiProvider: UserProfilesApiProvider,
    internal val preloadInteractor: PreloadProfilesInteractor,
    private val fileHelper: FileHelper,
    private val attachmentFileSaver: AttachmentFileSaver,
) {

    private fun createAvatarPart(file: File): MultipartBody.Part {
        val mimeType = fileHelper.getMimeType(file)
        return RequestBody.create((mimeType ?: "image/*").toMediaTypeOrNull(), file)
            .run { MultipartBody.Part.createFormData("avatar", file.name, this) }
    }

    private fun profilesApi(): ProfilesApi {
        return profilesApiProvider.provideProfilesApi(stateProvider.urlByCurrentServerType)
    }

    suspend fun getProfile(): UserProfile {
        val response = profilesApi().getMyProfile(tokenProvider.getByCurrentConnType(), ServerType.RTS.string)
        val profile = response.profile
        saveLocalProfile(profile)
        // When the response has no profile, nothing is saved and a profile is built from the
        // locally stored huid, phone, name and avatar.
        return profile ?: UserProfile(
            stateProvider.userHuid,
            stateProvider.userPhone,
            stateProvider.userName,
            stateProvider.userAvatar,
        )
    }

    /**
     * A null profile or null field leaves the stored value as it is, so a partial response never
     * clears a saved name or avatar.
     */
    internal fun saveLocalProfile(profile: UserProfile?) {
        profile?.apply {
            name?.let { stateManager.saveUserName(it) }
            avatar?.let { stateManager.saveUserAvatar(it) }
        }
    }

    fun isCtsAuthorized() = stateProvider.ctsStatus == CtsStatus.CONNECTED

    fun updateProfile(name: String?, file: File?): Completable {
        val observable = when {
            name != null && file != null -> profilesApi().saveProfile(
                tokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                MultipartBody.Part.createFormData("name", name),
                createAvatarPart(file),
            )

            name != null -> profilesApi().saveProfileName(
                tokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                MultipartBody.Part.createFormData("name", name),
            )

            file != null -> profilesApi().saveProfileAvatar(
                tokenProvider.getByCurrentConnType(),
                ServerType.RTS.string,
                createAvatarPart(file),
            )

            else -> Observable.empty()
        }
        // With neither argument, the empty Observable emits nothing, so the Completable completes
        // without a request and without saving. Otherwise the response is stored locally first,
        // and a missing profile then becomes an error.
        return observable
            .doOnNext { res -> saveLocalProfile(res.profile) }
            .flatMapCompletable {
                if (it.profile != null) Completable.complete()
                else Completable.error(RuntimeException("User profile not exists after saving"))
            }
    }

    fun getUserName() = stateProvider.userName

    suspend fun saveProfile(name: String?, avatarUri: Uri?){
        val saveRequest: Completable = if (avatarUri == null) {
            updateProfile(name, null)
        } else {
            // The saved file takes the Uri's place, and the update runs only after saveAvatar
            // emits it.
            attachmentFileSaver.saveAvatar(stateProvider.userPhone, avatarUri)
                .flatMapCompletable { file -> updateProfile(name, file) }
        }

        saveRequest.await()
    }
}
