/*
 * String keys for the fragment result API; the picker activity listens under the request key.
 */
package ru.fenmevio.express.content_picker.presentation.activity

const val CONTENT_PICKER_RESULT_REQUEST_KEY = "content_picker_result_request_key"
const val CONTENT_PICKER_RESULT_CONTENT_BUNDLE_KEY = "content_picker_result_request_key"
