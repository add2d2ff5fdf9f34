/*
 * Emphasis delimiter processor for asterisk runs with the whitespace-bounded rules.
 */
package ru.fenmevio.express.core_markdown.emphasis

class AsteriskDelimiterProcessor2 : EmphasisDelimiterProcessor2('*')
