/*
 * Counts traffic per event for socket events and REST calls, split into incoming and outgoing, and
 * keeps two sets of totals. The injected TrafficCount holds totals in memory, and a copy stored as
 * JSON in preferences holds totals across runs. Each add method picks a type and a direction, and
 * recordTraffic updates both sets. The getters use allTime to choose between the two sets and can
 * sum a map into a single "all" entry.
 */
package ru.fenmevio.express.domain.interactors.debug

import ru.fenmevio.express.core_key_value_storage.PreferencesHelper
import ru.fenmevio.express.core_network.EnvelopeParser

class TrafficCounter(
    private val trafficCount: TrafficCount,
    private val prefHelper: PreferencesHelper,
    private val envelopeParser: EnvelopeParser
) {
    companion object {
        /**
         * These values must match the literals in getTrafficMap; a type that matches neither ends
         * up in a throwaway map.
         */
        private const val trafficTypeSocket = "type_socket"
        private const val trafficTypeRest = "type_rest"
        private const val directionIncoming = "direction_incoming"
        private const val directionOutgoing = "direction_outgoing"
    }

    private fun trimUrl(_url: String?): String {
        var url = _url
        if (url.isNullOrEmpty()) {
            return ""
        } else {
            val paramsIndex = url.indexOf("?")
            if (paramsIndex != -1) {
                url = url.substring(0, paramsIndex)
            }
            return url.replaceFirst("https://", "")
        }
    }

    fun addIncomingEventData(event: String, bytes: Int) {
        recordTraffic(trafficTypeSocket, directionIncoming, event, bytes)
    }

    fun addOutgoingEventData(event: String, bytes: Int) {
        recordTraffic(trafficTypeSocket, directionOutgoing, event, bytes)
    }

    /**
     * REST calls count as outgoing and responses as incoming, keyed by trimmed URL, so URLs that
     * differ only in their query share one entry.
     */
    fun addRestCallsData(event: String?, bytes: Int) {
        recordTraffic(trafficTypeRest, directionOutgoing, trimUrl(event), bytes)
    }

    fun addRestResponsesData(event: String?, bytes: Int) {
        recordTraffic(trafficTypeRest, directionIncoming, trimUrl(event), bytes)
    }

    /**
     * When the parser returns null, a fresh empty TrafficCount is used, so the stored totals start
     * again from zero.
     */
    private fun loadTrafficCount(): TrafficCount {
        return envelopeParser.fromJson(prefHelper.getTrafficCount(), TrafficCount::class.java)
            ?: TrafficCount()
    }

    /**
     * Synchronizing on this instance keeps each load, update and save of the stored JSON together,
     * so two concurrent calls cannot read the same stored totals and lose an increment.
     */
    @Synchronized
    private fun recordTraffic(
        type: String,
        direction: String,
        event: String,
        bytes: Int
    ) {
        addTrafficEntry(
            trafficCount = trafficCount,
            type = type,
            direction = direction,
            event = event,
            bytes = bytes
        )

        // The stored totals are reloaded on every call instead of being cached, so each save
        // builds on what is currently in preferences.
        val serializeTrafficCount = loadTrafficCount()
        addTrafficEntry(
            trafficCount = serializeTrafficCount,
            type = type,
            direction = direction,
            event = event,
            bytes = bytes
        )
        prefHelper.saveTrafficCount(envelopeParser.toJson(serializeTrafficCount))
    }

    data class Data(
        var event: String,
        var count: Int,
        var bytes: Int
    )

    data class TrafficCount(
        var outgoingTrafficMap: MutableMap<String, Data> = mutableMapOf(),
        var incomingTrafficMap: MutableMap<String, Data> = mutableMapOf(),
        var restCallsTrafficMap: MutableMap<String, Data> = mutableMapOf(),
        var restResponsesTrafficMap: MutableMap<String, Data> = mutableMapOf()
    ) {
        /**
         * Any direction other than outgoing counts as incoming. An unknown type gets a new empty
         * map on each call, so entries added to it are lost.
         */
        fun getTrafficMap(
            type: String,
            direction: String
        ): MutableMap<String, Data> {
            return when {
                (type == "type_socket") ->
                    when {
                        ("direction_outgoing" == direction) ->
                            outgoingTrafficMap
                        else -> incomingTrafficMap
                    }
                (type == "type_rest") ->
                    when {
                        ("direction_outgoing" == direction) ->
                            restCallsTrafficMap
                        else -> restResponsesTrafficMap
                    }
                else -> mutableMapOf()
            }
        }

    }

    /**
     * For example, {a:(count 2, 100 bytes), b:(1, 50)} sums to Data("all", 3, 150), and an empty
     * collection gives zeros.
     */
    private fun sumTraffic(traffic: Collection<Data>): Data {
        var countValue = 0
        var bytesValue = 0
        for (d in traffic) {
            bytesValue += d.bytes
            countValue += d.count
        }
        return Data(
            event = "all",
            count = countValue,
            bytes = bytesValue
        )
    }

    private fun addTrafficEntry(
        trafficCount: TrafficCount,
        type: String,
        direction: String,
        event: String,
        bytes: Int
    ) {
        val receivedEvents = trafficCount.getTrafficMap(type, direction)
        // A new event starts at count 1 with its bytes. An existing Data is changed in place
        // through its var fields, so the map entry updates without being put again.
        val receivedData = receivedEvents[event]
        if (receivedData == null) {
            receivedEvents[event] = Data(
                event = event,
                count = 1,
                bytes = bytes
            )
        } else {
            receivedData.let {
                it.bytes += bytes
                it.count += 1
            }
        }
    }

    /**
     * Each total is the sum over one map; for example, with allTime = true it is read from a
     * freshly loaded stored copy.
     */
    fun getAllIncomingEventsData(allTime: Boolean): Data {
        val incomingTrafficMap = getIncomingTrafficMap(allTime)
        return sumTraffic(incomingTrafficMap.values)
    }

    fun getAllOutgoingEventsData(allTime: Boolean): Data {
        val outgoingTrafficMap = getOutgoingTrafficMap(allTime)
        return sumTraffic(outgoingTrafficMap.values)
    }

    fun getAllRestCallsData(allTime: Boolean): Data {
        val restCallsTrafficMap = getRestCallsTrafficMap(allTime)
        return sumTraffic(restCallsTrafficMap.values)
    }

    fun getAllRestResponsesData(allTime: Boolean): Data {
        val restResponsesTrafficMap = getRestResponsesTrafficMap(allTime)
        return sumTraffic(restResponsesTrafficMap.values)
    }

    fun getIncomingTrafficMap(allTime: Boolean): MutableMap<String, Data> {
        // With allTime set, the map comes from a freshly parsed copy, so changes to it are never
        // saved. Without it, the live in-memory map is returned, and changes to it show up in
        // later reads.
        val trafficCount: TrafficCount = if (allTime) loadTrafficCount() else this.trafficCount
        return trafficCount.getTrafficMap(trafficTypeSocket, directionIncoming)
    }

    fun getOutgoingTrafficMap(allTime: Boolean): MutableMap<String, Data> {
        val trafficCount: TrafficCount = if (allTime) loadTrafficCount() else this.trafficCount
        return trafficCount.getTrafficMap(trafficTypeSocket, directionOutgoing)
    }

    fun getRestCallsTrafficMap(allTime: Boolean): MutableMap<String, Data> {
        val trafficCount: TrafficCount = if (allTime) loadTrafficCount() else this.trafficCount
        return trafficCount.getTrafficMap(trafficTypeRest, directionOutgoing)
    }

    fun getRestResponsesTrafficMap(allTime: Boolean): MutableMap<String, Data> {
        val trafficCount: TrafficCount = if (allTime) loadTrafficCount() else this.trafficCount
        return trafficCount.getTrafficMap(trafficTypeRest, directionIncoming)
    }
}
