/*
 * Pairs a call identifier with its link; both are required and immutable.
 */
package ru.fenmevio.express.data.model.conference

class ConferenceMeta(val callId : String, val link: String)
