/*
 * Three outcomes of a migration: complete, error or report.
 */
package ru.fenmevio.express.core_base.legacy.data.model.system

enum class MigrationStatus {
  COMPLETE,
  ERROR,
  REPORT
}
