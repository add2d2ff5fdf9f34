/*
 * Bundles the phone with SMS length, confirmation limit and wrong-code timer seconds.
 */
package ru.fenmevio.express.feature_auth_enter_sms.presentation

data class SmsOptions(val phone: String,
                      val smsLength: Int,
                      val confirmationLimit: Int,
                      val wrongSmsCodeTimerSeconds: Int)
