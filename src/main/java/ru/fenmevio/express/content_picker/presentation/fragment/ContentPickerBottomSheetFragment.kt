package ru.fenmevio.express.content_picker.presentation.fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that hosts the content picker as a child fragment; the picker's back button
 * dismisses the whole sheet.
 */
class ContentPickerBottomSheetFragment : BottomSheetDialogFragment()
