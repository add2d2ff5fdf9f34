/*
 * Turns unknown events and unrecognised app events into placeholder rows through CommonToBlankDB,
 * marking both verification and decryption as RECEIVING_DATA_ERROR and reporting an
 * UnknownEventException with the event's text.
 */
package ru.fenmevio.express.domain.mappers.to_db

import io.reactivex.Observable

import ru.fenmevio.express.data.model.encryption.DecryptionResult
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.mappers.to_common.CommonAppEvent
import ru.fenmevio.express.domain.mappers.to_common.CommonUnknownEvent
import ru.fenmevio.express.exceptions.UnknownEventException

class CommonUnknownEventToDB (
    private val commonToBlankDB: CommonToBlankDB
 )  {

    fun map(common: CommonUnknownEvent): Observable<MapResult> {

        // Every such event gets event type -1 and a null sender, and the row is built before
        // returning, so Observable.just emits it once.
        val commonToDB = commonToBlankDB
            .map(
                common.chatId,
                -1,
                common.serverType,
                common.syncId,
                null,
                common.insertedAt.time,
                VerifyResult.RECEIVING_DATA_ERROR.id,
                DecryptionResult.Status.RECEIVING_DATA_ERROR.id,
                common,
                UnknownEventException(common.toString())
            )

        return Observable.just(commonToDB)
    }

    fun mapAppEvent(common: CommonAppEvent): Observable<MapResult> {

        // Identical to map except for the input type.
        val commonToDB = commonToBlankDB
            .map(
                common.chatId,
                -1,
                common.serverType,
                common.syncId,
                null,
                common.insertedAt.time,
                VerifyResult.RECEIVING_DATA_ERROR.id,
                DecryptionResult.Status.RECEIVING_DATA_ERROR.id,
                common,
                UnknownEventException(common.toString())
            )

        return Observable.just(commonToDB)
    }

}
