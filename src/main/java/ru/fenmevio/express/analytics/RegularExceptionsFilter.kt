/*
 * Decides which throwables the Crashlytics trees skip. It returns true for fourteen exception
 * types, covering socket and connection failures, call-session conflicts and several chat, history
 * and authentication errors. Both trees record a throwable only when this returns false.
 */
package ru.fenmevio.express.analytics

import java.net.SocketTimeoutException
import ru.fenmevio.express.core_base.exceptions.AuthViaQRException
import ru.fenmevio.express.exceptions.AlreadyHasActiveCallSessionException
import ru.fenmevio.express.exceptions.ChangePeriodExpiredException
import ru.fenmevio.express.exceptions.ChatListHandlingException
import ru.fenmevio.express.exceptions.DeleteEventsException
import ru.fenmevio.express.exceptions.KdcUserHasNoKeysException
import ru.fenmevio.express.exceptions.NoInternetConnectionException
import ru.fenmevio.express.exceptions.PhoenixClientNotConnectedException
import ru.fenmevio.express.exceptions.SessionNotFoundException
import ru.fenmevio.express.exceptions.SocketClosedException
import ru.fenmevio.express.exceptions.SocketFailureException
import ru.fenmevio.express.exceptions.StartCallIfCallIsActiveException
import ru.fenmevio.express.exceptions.WrongHistoryReplyException

class RegularExceptionsFilter : (Throwable) -> Boolean {
    /**
     * Only the throwable itself is tested, not its cause chain, so a listed exception wrapped
     * inside another type is still reported.
     */
    override fun invoke(throwable: Throwable): Boolean {
        // The is checks also match subclasses of each listed type. Adding a type here stops it
        // from reaching Crashlytics through both trees.
        return throwable is SocketClosedException
                || throwable is SocketFailureException
                || throwable is SocketTimeoutException
                || throwable is PhoenixClientNotConnectedException
                || throwable is StartCallIfCallIsActiveException
                || throwable is AuthViaQRException
                || throwable is NoInternetConnectionException
                || throwable is KdcUserHasNoKeysException
                || throwable is DeleteEventsException
                || throwable is ChangePeriodExpiredException
                || throwable is ChatListHandlingException
                || throwable is WrongHistoryReplyException
                || throwable is SessionNotFoundException
                || throwable is AlreadyHasActiveCallSessionException
    }
}
