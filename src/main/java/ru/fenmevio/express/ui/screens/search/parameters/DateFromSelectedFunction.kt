/*
 * Applies a picked timestamp as the end of the date range, keeping the current start or
 * SearchParametersViewModel.minDate when none is set.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import java.util.Date

class DateFromSelectedFunction(
    private val viewModel: SearchParametersViewModel,
) : (Long) -> Unit {

    override fun invoke(timestamp: Long) {
        viewModel.setDateRange(
            dateFrom = viewModel.currentState.dateFrom ?: SearchParametersViewModel.minDate,
            dateTo = Date(timestamp)
        )
    }
}
