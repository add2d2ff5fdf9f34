/*
 * Applies a picked timestamp as the start of the date range, keeping the current end or
 * SearchParametersViewModel.maxDate when none is set.
 */
package ru.fenmevio.express.ui.screens.search.parameters

import java.util.Date

class DateToSelectedFunction(
    private val viewModel: SearchParametersViewModel,
) : (Long) -> Unit {

    override fun invoke(timestamp: Long) {
        viewModel.setDateRange(
            dateFrom = Date(timestamp),
            dateTo = viewModel.currentState.dateTo ?: SearchParametersViewModel.maxDate
        )
    }
}
