/*
 * Single shared message object saying a call went unanswered; it carries no data.
 */
package ru.fenmevio.express.domain.interactors.voex.room

import ru.fenmevio.express.core_presentation.rxelm.program.Msg

object UXCallNotAnsweredMsg : Msg()
