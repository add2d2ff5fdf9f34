/*
 * Emphasis delimiter processor for underscore runs with the whitespace-bounded rules.
 */
package ru.fenmevio.express.core_markdown.emphasis

class UnderscoreDelimiterProcessor2 : EmphasisDelimiterProcessor2('_')
