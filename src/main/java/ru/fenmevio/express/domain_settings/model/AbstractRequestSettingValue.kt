/*
 * Empty abstract supertype shared by every RequestSettingValue, whatever its value type.
 */
package ru.fenmevio.express.domain_settings.model

abstract class AbstractRequestSettingValue
