/*
 * Marker type for dependency sets, which serve as ComponentDepsHost map keys and values.
 */
package ru.fenmevio.express.core_base.di

interface ComponentDeps
