#!/usr/bin/env python3
"""Adds the Android resources that Kotlin/Java sources reference and src/main/res lacks.

The first commit of this project has sources only: no res/ and no AndroidManifest.xml. This tool
reads a set of source files, finds every R.<type>.<name> they use (for the app's R and the R classes
that aapt makes for --extra-packages under ru.fenmevio.express.* and com.soldebex.*), the
kotlinx.android.synthetic view properties, and the @type/name references in the res XML already
there, and adds plain working resources for whatever is missing:

  strings, plurals, arrays, colors, dimens, integers, bools  -> res/values/*.xml (text from the name,
      %1$s placeholders where a call site passes format arguments)
  styles and themes -> values/styles.xml, values/themes.xml (parent from the name when it is plain)
  attrs, styleables -> values/attrs.xml (formats from the TypedArray getters used); app theme
      attributes also get a value in every app theme
  ids -> values/ids.xml, unless a layout or menu holds the id
  layouts -> layout/<name>.xml with just the views that the code looks up or binds, typed from the
      call sites (casts, generic arguments, members used, id prefixes)
  menus -> menu/<name>.xml with the item ids the menu handling code uses
  drawables, mipmaps -> solid <shape> placeholders (a selector where the name says states, a PNG
      where the code decodes a bitmap)
  anim, animator, transition, raw (a short WAV tone), font (a copy of a TTF), xml, navigation

Existing entries are never replaced: values files get new entries inserted in sorted order, and
existing layouts, menus, styleables and themes only get the ids, attrs or items they lack.

Usage:
  build/genres.py [options] PATH... | --list FILE
    PATH                a .kt/.java file or a directory (searched recursively)
    --list FILE         read more paths from FILE, one a line ('#' comments; '-path' excludes;
                        paths relative to the current directory or to --src-root), e.g.
                        build/sources.txt
    --exclude GLOB      skip files whose path matches (fnmatch, repeatable), e.g. '*/utils/webrtc/*'
    --res DIR           res directory to add to (default: src/main/res next to this script's build/)
    --manifest FILE     manifest to create if missing (default: src/main/AndroidManifest.xml)
    --src-root DIR      whole source tree for the class index (default: src/main/java)
    --lib-res PATH      library resources to treat as present: an AAR res/ dir, an R.txt, an .aar,
                        or a directory searched for those (repeatable). Default: app/target/aars
                        (the AARs the Maven build unpacked) when it exists, else the AARs in
                        ~/.m2/repository (androidx, material); a built-in list is always added
    --no-m2             don't read R.txt from AARs in ~/.m2/repository
    --overrides FILE    JSON file merged over the built-in OVERRIDES table
    --no-res-scan       don't scan existing res XML and the manifest for @type/name references
    --no-extend         don't add ids/items to existing layouts, menus, styleables and themes
    --dry-run           print what would be added, write nothing
    -v, --verbose       list every added resource and the placement of each view id

Where views go: findViewById(R.id.x) belongs to the layout inflated earlier in the same function,
else to the class's own layout (named in its header, setContentView, layoutId, onCreateView), else
to the nearest R.layout reference in the class; a holder class gets the layout handed to its
constructor elsewhere, and a helper class that looks up views through a fragment/activity reference
gets that class's layout. Synthetic properties go to the layout their import names (with two
imports: .view.* for qualified uses, the plain one for bare uses, and the layout inflated just
before). The tag is the most specific class that fits every use: cast/generic/declared types, the
members used (text -> TextView, setImageResource -> ImageView, adapter -> RecyclerView, isChecked
-> CompoundButton...), one of the project's own view classes that has the members used, the id's
prefix (tv_, iv_, rv_, cl_ ...) and suffix. OVERRIDES["view_types"] and ["layout_views"] settle the
rest.

The summary lists what was added and extended, references that library resources satisfy, view
ids with no layout found, other R packages (for aapt --extra-packages), getIdentifier lookups
(computed names; OVERRIDES["dynamic"] makes those the code needs), and type conflicts.

Deterministic: the same sources and res give the same output; everything is sorted.
"""

import argparse
import colorsys
import fnmatch
import hashlib
import json
import math
import os
import re
import shutil
import struct
import sys
import wave
import zipfile
import zlib
import xml.etree.ElementTree as ET

APP_PACKAGE = 'ru.fenmevio.express'
APP_R_PREFIXES = ('ru.fenmevio.express', 'com.soldebex')
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
HEADER = '<?xml version="1.0" encoding="utf-8"?>\n'
MARK = '<!-- Added by build/genres.py from the references in the sources. -->\n'

RES_TYPES = ('anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font',
             'fraction', 'id', 'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'navigation',
             'plurals', 'raw', 'string', 'style', 'styleable', 'transition', 'xml')
FILE_TYPES = ('anim', 'animator', 'drawable', 'font', 'interpolator', 'layout', 'menu', 'mipmap',
              'navigation', 'raw', 'transition', 'xml', 'color')

# ---------------------------------------------------------------------------------------------
# Override table. Everything here can be extended or replaced with --overrides FILE.json.
# ---------------------------------------------------------------------------------------------
OVERRIDES = {
    # Texts that the name alone does not give.
    'strings': {
        'app_name': 'Express',
        # passed to Typeface.create(family, style): the platform family of Roboto Light
        'roboto_light': 'sans-serif-light',
    },
    'plurals': {},          # name -> {"one": "...", "other": "..."}
    'arrays': {},           # name -> ["item", ...]
    'colors': {},           # name -> "#RRGGBB"
    'dimens': {},           # name -> "16dp"
    'integers': {},
    'bools': {},
    # View tag for an id: "id" or "layout/id" -> class (simple framework name or FQN).
    'view_types': {},
    # Extra views for a layout: layout -> ["id", "id:Type", ...].
    'layout_views': {},
    # Root tag of a layout: layout -> Type.
    'layout_roots': {},
    # Extra synthetic ids for files the heuristics miss: "path suffix" -> {"layout": [ids]}.
    'synthetic_ids': {},
    # attr -> format; theme_attrs: attr -> {"format":..., "light":..., "dark":...} (values in themes)
    'attr_formats': {},
    'theme_attrs': {
        # ThemeManager reads the name of the applied theme and compares it with AppTheme.valueOf.
        'themeName': {'format': 'string', 'light': 'LIGHT', 'dark': 'DARK'},
    },
    # style name (dotted) -> {"parent": "...", "items": {"attr": "value"}}
    'styles': {
        'AppTheme': {'parent': 'Theme.MaterialComponents.Light.NoActionBar',
                     'items': {'colorPrimary': '#1E88E5', 'colorPrimaryDark': '#1565C0',
                               'colorAccent': '#1E88E5'}},
    },
    # Resources looked up by a computed name (Resources.getIdentifier) that the code needs:
    # [{"type": "drawable", "dir": "drawable-nodpi", "names": ["a", ...] or "prefix{0..9}",
    #   "png": [w, h]}]
    'dynamic': [
        # EmojiLoader decodes "emoji_sheet_<column>" with BitmapFactory and cuts 64x64 cells at
        # x=1, y=1+row*66; the emoji tables use columns 0..55 and rows 0..56. nodpi keeps the
        # bitmap unscaled, so the cell offsets hold on every density.
        {'type': 'drawable', 'dir': 'drawable-nodpi', 'names': 'emoji_sheet_{0..55}',
         'png': [66, 3762]},
    ],
}

# Library resources that code commonly references through the app's R (AppCompat / Material);
# used when no AAR R.txt is available. --lib-res / ~/.m2 AARs add the real lists.
BUILTIN_LIB = {
    'attr': set('''actionBarSize actionBarStyle actionBarTheme actionModeBackground
        actionOverflowButtonStyle alertDialogStyle alertDialogTheme autoCompleteTextViewStyle
        backgroundTint bottomSheetDialogTheme bottomSheetStyle buttonBarButtonStyle
        buttonBarNegativeButtonStyle buttonBarNeutralButtonStyle buttonBarPositiveButtonStyle
        buttonStyle checkboxStyle chipStyle colorAccent colorBackgroundFloating colorButtonNormal
        colorControlActivated colorControlHighlight colorControlNormal colorError colorOnBackground
        colorOnError colorOnPrimary colorOnSecondary colorOnSurface colorPrimary colorPrimaryDark
        colorPrimaryVariant colorSecondary colorSecondaryVariant colorSurface dialogPreferredPadding
        dividerHorizontal dividerVertical drawerArrowStyle editTextColor editTextStyle elevation
        floatingActionButtonStyle homeAsUpIndicator imageButtonStyle layout_behavior
        layout_constraintBottom_toBottomOf layout_constraintEnd_toEndOf
        layout_constraintStart_toStartOf layout_constraintTop_toTopOf listPreferredItemHeight
        materialAlertDialogTheme materialButtonStyle navigationIcon popupMenuStyle popupTheme
        radioButtonStyle ratingBarStyle searchViewStyle seekBarStyle selectableItemBackground
        selectableItemBackgroundBorderless spinnerStyle switchStyle tabStyle textAppearanceBody1
        textAppearanceBody2 textAppearanceButton textAppearanceCaption textAppearanceHeadline6
        textAppearanceListItem textAppearanceSubtitle1 textColorAlertDialogListItem
        textInputStyle title titleTextColor subtitleTextColor toolbarStyle
        windowActionBar windowActionModeOverlay windowNoTitle'''.split()),
    'id': set('''textinput_error textinput_helper_text textinput_counter text_input_end_icon
        text_input_start_icon snackbar_text snackbar_action design_bottom_sheet
        touch_outside coordinator container search_src_text search_close_btn search_mag_icon
        search_plate search_button search_edit_frame action_bar_root content
        mtrl_calendar_frame'''.split()),
    'style': set('''Theme_MaterialComponents_Light_NoActionBar Theme_MaterialComponents_NoActionBar
        Theme_MaterialComponents_Light_BottomSheetDialog Theme_MaterialComponents_BottomSheetDialog
        Theme_MaterialComponents_Light_Dialog Theme_MaterialComponents_Light_Dialog_Alert
        ThemeOverlay_MaterialComponents_Dialog_Alert ThemeOverlay_MaterialComponents
        ThemeOverlay_MaterialComponents_MaterialAlertDialog Widget_MaterialComponents_PopupMenu
        Widget_MaterialComponents_Button Widget_MaterialComponents_Chip_Entry
        Widget_MaterialComponents_Chip_Action Theme_AppCompat_Light_NoActionBar
        TextAppearance_AppCompat TextAppearance_MaterialComponents_Body1
        Widget_AppCompat_PopupMenu'''.split()),
    'dimen': set('''design_bottom_navigation_height abc_action_bar_default_height_material'''.split()),
    'color': set(), 'drawable': set(), 'string': set(), 'styleable': set(), 'layout': set(),
}

# ---------------------------------------------------------------------------------------------
# Android view classes: FQN -> parent FQN. Simple names that LayoutInflater resolves itself
# (android.widget.*, android.view.*, android.webkit.*) are written as simple tags.
# ---------------------------------------------------------------------------------------------
V = 'android.view.'
W = 'android.widget.'
VIEW_PARENTS = {
    V + 'View': None,
    V + 'ViewGroup': V + 'View',
    V + 'SurfaceView': V + 'View',
    V + 'TextureView': V + 'View',
    V + 'ViewStub': V + 'View',
    'android.webkit.WebView': W + 'AbsoluteLayout',
    W + 'AbsoluteLayout': V + 'ViewGroup',
    W + 'TextView': V + 'View',
    W + 'EditText': W + 'TextView',
    W + 'AutoCompleteTextView': W + 'EditText',
    W + 'Button': W + 'TextView',
    W + 'CompoundButton': W + 'Button',
    W + 'CheckBox': W + 'CompoundButton',
    W + 'RadioButton': W + 'CompoundButton',
    W + 'Switch': W + 'CompoundButton',
    W + 'ToggleButton': W + 'CompoundButton',
    W + 'CheckedTextView': W + 'TextView',
    W + 'Chronometer': W + 'TextView',
    W + 'ImageView': V + 'View',
    W + 'ImageButton': W + 'ImageView',
    W + 'ProgressBar': V + 'View',
    W + 'AbsSeekBar': W + 'ProgressBar',
    W + 'SeekBar': W + 'AbsSeekBar',
    W + 'RatingBar': W + 'AbsSeekBar',
    W + 'FrameLayout': V + 'ViewGroup',
    W + 'LinearLayout': V + 'ViewGroup',
    W + 'RelativeLayout': V + 'ViewGroup',
    W + 'GridLayout': V + 'ViewGroup',
    W + 'RadioGroup': W + 'LinearLayout',
    W + 'ScrollView': W + 'FrameLayout',
    W + 'HorizontalScrollView': W + 'FrameLayout',
    W + 'ViewAnimator': W + 'FrameLayout',
    W + 'ViewFlipper': W + 'ViewAnimator',
    W + 'AdapterView': V + 'ViewGroup',
    W + 'AbsListView': W + 'AdapterView',
    W + 'ListView': W + 'AbsListView',
    W + 'GridView': W + 'AbsListView',
    W + 'AbsSpinner': W + 'AdapterView',
    W + 'Spinner': W + 'AbsSpinner',
    W + 'SearchView': W + 'LinearLayout',
    W + 'NumberPicker': W + 'LinearLayout',
    W + 'DatePicker': W + 'FrameLayout',
    W + 'TimePicker': W + 'FrameLayout',
    W + 'CalendarView': W + 'FrameLayout',
    W + 'Space': V + 'View',
    W + 'VideoView': V + 'SurfaceView',
    W + 'Toolbar': V + 'ViewGroup',
    W + 'TableLayout': W + 'LinearLayout',
    W + 'TableRow': W + 'LinearLayout',
    W + 'MultiAutoCompleteTextView': W + 'AutoCompleteTextView',
    'androidx.appcompat.widget.AppCompatTextView': W + 'TextView',
    'androidx.appcompat.widget.AppCompatEditText': W + 'EditText',
    'androidx.appcompat.widget.AppCompatButton': W + 'Button',
    'androidx.appcompat.widget.AppCompatImageView': W + 'ImageView',
    'androidx.appcompat.widget.AppCompatImageButton': W + 'ImageButton',
    'androidx.appcompat.widget.AppCompatCheckBox': W + 'CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': W + 'RadioButton',
    'androidx.appcompat.widget.AppCompatSeekBar': W + 'SeekBar',
    'androidx.appcompat.widget.AppCompatSpinner': W + 'Spinner',
    'androidx.appcompat.widget.AppCompatAutoCompleteTextView': W + 'AutoCompleteTextView',
    'androidx.appcompat.widget.SwitchCompat': W + 'CompoundButton',
    'androidx.appcompat.widget.Toolbar': V + 'ViewGroup',
    'androidx.appcompat.widget.LinearLayoutCompat': V + 'ViewGroup',
    'androidx.appcompat.widget.SearchView': 'androidx.appcompat.widget.LinearLayoutCompat',
    'androidx.constraintlayout.widget.ConstraintLayout': V + 'ViewGroup',
    'androidx.constraintlayout.motion.widget.MotionLayout':
        'androidx.constraintlayout.widget.ConstraintLayout',
    'androidx.constraintlayout.widget.Group': V + 'View',
    'androidx.constraintlayout.widget.Guideline': V + 'View',
    'androidx.constraintlayout.widget.Barrier': V + 'View',
    'androidx.constraintlayout.helper.widget.Flow': V + 'View',
    'androidx.constraintlayout.helper.widget.Layer': V + 'View',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': V + 'ViewGroup',
    'androidx.core.widget.NestedScrollView': W + 'FrameLayout',
    'androidx.core.widget.ContentLoadingProgressBar': W + 'ProgressBar',
    'androidx.recyclerview.widget.RecyclerView': V + 'ViewGroup',
    'androidx.viewpager.widget.ViewPager': V + 'ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': V + 'ViewGroup',
    'androidx.cardview.widget.CardView': W + 'FrameLayout',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': V + 'ViewGroup',
    'androidx.fragment.app.FragmentContainerView': W + 'FrameLayout',
    'androidx.drawerlayout.widget.DrawerLayout': V + 'ViewGroup',
    'com.google.android.material.card.MaterialCardView': 'androidx.cardview.widget.CardView',
    'com.google.android.material.button.MaterialButton':
        'androidx.appcompat.widget.AppCompatButton',
    'com.google.android.material.floatingactionbutton.FloatingActionButton':
        W + 'ImageButton',
    'com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton':
        'com.google.android.material.button.MaterialButton',
    'com.google.android.material.textfield.TextInputLayout': W + 'LinearLayout',
    'com.google.android.material.textfield.TextInputEditText':
        'androidx.appcompat.widget.AppCompatEditText',
    'com.google.android.material.tabs.TabLayout': W + 'HorizontalScrollView',
    'com.google.android.material.appbar.AppBarLayout': W + 'LinearLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout': W + 'FrameLayout',
    'com.google.android.material.appbar.MaterialToolbar': 'androidx.appcompat.widget.Toolbar',
    'com.google.android.material.bottomnavigation.BottomNavigationView': W + 'FrameLayout',
    'com.google.android.material.chip.Chip': 'androidx.appcompat.widget.AppCompatCheckBox',
    'com.google.android.material.chip.ChipGroup': V + 'ViewGroup',
    'com.google.android.material.switchmaterial.SwitchMaterial':
        'androidx.appcompat.widget.SwitchCompat',
    'com.google.android.material.imageview.ShapeableImageView':
        'androidx.appcompat.widget.AppCompatImageView',
    'com.google.android.material.progressindicator.CircularProgressIndicator':
        W + 'ProgressBar',
    'com.google.android.material.progressindicator.LinearProgressIndicator':
        W + 'ProgressBar',
    'com.google.android.material.slider.Slider': V + 'View',
    'com.google.android.material.checkbox.MaterialCheckBox':
        'androidx.appcompat.widget.AppCompatCheckBox',
    'com.google.android.material.radiobutton.MaterialRadioButton':
        'androidx.appcompat.widget.AppCompatRadioButton',
    'com.google.android.material.textview.MaterialTextView':
        'androidx.appcompat.widget.AppCompatTextView',
}
VIEW_GROUPS_NOT_CONTAINERS = {W + 'ScrollView', W + 'HorizontalScrollView',
                              'androidx.core.widget.NestedScrollView'}
INFLATER_SIMPLE_PREFIXES = (W, V, 'android.webkit.')

# Members used on a view -> the least class that has them (names normalised: setFoo/getFoo/isFoo
# -> foo).
MEMBER_TYPES = {}


def _members(cls, names):
    for n in names.split():
        MEMBER_TYPES[n] = cls


_members(W + 'TextView', '''text textSize textColor textColors hint hintTextColor hintTextColors
    maxLines minLines lines ellipsize movementMethod compoundDrawablesWithIntrinsicBounds
    compoundDrawablesRelativeWithIntrinsicBounds compoundDrawables compoundDrawablePadding
    compoundDrawableTintList typeface paintFlags lineCount linkTextColor linksClickable
    textIsSelectable allCaps includeFontPadding highlightColor append textAppearance
    addTextChangedListener removeTextChangedListener doAfterTextChanged doOnTextChanged
    doBeforeTextChanged editableText inputType imeOptions onEditorActionListener
    setOnEditorActionListener selectionStart selectionEnd maxEms maxWidth lineSpacingExtra
    letterSpacing autoLinkMask transformationMethod filters setTextAppearance setLines
    setSingleLine singleLine shadowRadius currentTextColor lineHeight maxHeight keyListener
    autoSizeTextType setAutoSizeTextTypeWithDefaults breakStrategy textScaleX setTextSize
    setTextColor setTextKeepState bufferType textLocale layout''')
_members(W + 'EditText', 'selectAll extendSelection')
_members(W + 'ImageView', '''imageResource imageDrawable imageBitmap imageURI imageTintList
    imageTintMode colorFilter clearColorFilter scaleType imageAlpha imageMatrix adjustViewBounds
    imageLevel cropToPadding baseline setImageResource setImageDrawable setImageBitmap
    setImageURI setColorFilter''')
_members(W + 'CompoundButton', '''checked isChecked onCheckedChangeListener
    setOnCheckedChangeListener buttonTintList buttonDrawable toggle''')
_members(W + 'ProgressBar', '''progress max min indeterminate isIndeterminate progressDrawable
    indeterminateDrawable indeterminateTintList progressTintList progressBackgroundTintList
    secondaryProgress incrementProgressBy setProgressCompat''')
_members(W + 'SeekBar', 'onSeekBarChangeListener setOnSeekBarChangeListener thumb thumbOffset')
_members(V + 'ViewGroup', '''addView removeAllViews removeView removeViewAt childCount getChildAt
    children indexOfChild layoutTransition removeViews clipChildren clipToPadding
    descendantFocusability forEachIndexed''')
_members('androidx.recyclerview.widget.RecyclerView', '''layoutManager addItemDecoration
    removeItemDecoration itemDecorationCount addOnScrollListener removeOnScrollListener
    clearOnScrollListeners scrollToPosition smoothScrollToPosition itemAnimator hasFixedSize
    setHasFixedSize findViewHolderForAdapterPosition findViewHolderForLayoutPosition
    findContainingViewHolder getChildAdapterPosition childAdapterPosition swapAdapter
    recycledViewPool setRecycledViewPool addOnItemTouchListener computeVerticalScrollOffset
    computeVerticalScrollRange computeVerticalScrollExtent isComputingLayout scrollState
    getChildViewHolder setItemViewCacheSize invalidateItemDecorations stopScroll''')
_members('androidx.appcompat.widget.Toolbar', '''navigationOnClickListener
    setNavigationOnClickListener navigationIcon setNavigationIcon inflateMenu subtitle
    setSubtitle titleTextColor setTitleTextColor setSubtitleTextColor navigationContentDescription
    overflowIcon setOnMenuItemClickListener onMenuItemClickListener contentInsetStartWithNavigation
    setContentInsetsAbsolute logo''')
_members('android.webkit.WebView', '''loadUrl settings addJavascriptInterface
    removeJavascriptInterface webViewClient webChromeClient loadDataWithBaseURL evaluateJavascript
    canGoBack goBack canGoForward goForward reload loadData clearCache clearHistory stopLoading
    setDownloadListener url postUrl''')
_members('androidx.swiperefreshlayout.widget.SwipeRefreshLayout', '''onRefreshListener
    setOnRefreshListener isRefreshing refreshing setColorSchemeColors setColorSchemeResources
    setProgressBackgroundColorSchemeColor''')
_members('com.google.android.material.tabs.TabLayout', '''addTab newTab addOnTabSelectedListener
    removeOnTabSelectedListener clearOnTabSelectedListeners getTabAt tabCount selectedTabPosition
    setupWithViewPager setSelectedTabIndicatorColor selectedTabIndicatorColor removeAllTabs
    setTabTextColors tabTextColors selectTab tabMode tabGravity tabIndicatorFullWidth
    setSelectedTabIndicator tabRippleColor''')
_members('androidx.viewpager2.widget.ViewPager2', '''registerOnPageChangeCallback
    unregisterOnPageChangeCallback isUserInputEnabled userInputEnabled setPageTransformer''')
_members('androidx.viewpager.widget.ViewPager', '''addOnPageChangeListener
    removeOnPageChangeListener clearOnPageChangeListeners pageMargin''')
_members('androidx.cardview.widget.CardView', '''setCardBackgroundColor cardBackgroundColor
    cardElevation radius setContentPadding contentPaddingLeft maxCardElevation
    useCompatPadding preventCornerOverlap''')
_members('com.google.android.material.card.MaterialCardView', '''strokeColor strokeWidth
    setStrokeColor checkedIcon isCheckable''')
_members('com.google.android.material.textfield.TextInputLayout', '''isErrorEnabled errorEnabled
    editText setEndIconOnClickListener endIconMode endIconDrawable setEndIconDrawable
    isEndIconVisible endIconVisible helperText isHelperTextEnabled isHintEnabled hintEnabled
    isPasswordVisibilityToggleEnabled boxStrokeColor counterMaxLength isCounterEnabled
    prefixText suffixText setErrorTextAppearance errorIconDrawable setStartIconDrawable
    startIconDrawable setEndIconTintList boxBackgroundColor placeholderText prefixTextColor
    setPrefixTextColor errorContentDescription isHintAnimationEnabled''')
_members('androidx.appcompat.widget.SearchView', '''setOnQueryTextListener onQueryTextListener
    setQuery query queryHint isIconified iconified setIconifiedByDefault isIconifiedByDefault
    onActionViewExpanded onActionViewCollapsed setOnCloseListener isSubmitButtonEnabled
    setOnSearchClickListener maxWidth suggestionsAdapter''')
_members(W + 'ListView', '''setOnItemClickListener onItemClickListener setOnItemLongClickListener
    choiceMode dividerHeight addHeaderView addFooterView setSelectionFromTop''')
_members(W + 'Spinner', 'onItemSelectedListener selectedItemPosition selectedItem prompt')
_members('com.google.android.material.bottomnavigation.BottomNavigationView', '''
    setOnNavigationItemSelectedListener onNavigationItemSelectedListener selectedItemId
    getOrCreateBadge removeBadge itemIconTintList itemTextColor setOnItemReselectedListener
    labelVisibilityMode itemIconSize''')
_members(W + 'RadioGroup', 'checkedRadioButtonId')
_members('com.google.android.material.chip.ChipGroup', '''checkedChipId checkedChipIds
    isSingleSelection singleSelection isSingleLine chipSpacing''')
_members('com.google.android.material.chip.Chip', '''chipIcon isCloseIconVisible closeIconVisible
    setOnCloseIconClickListener closeIcon chipBackgroundColor chipStrokeColor chipIconTint
    isChipIconVisible chipCornerRadius''')
_members(W + 'ScrollView', 'fullScroll smoothScrollTo pageScroll arrowScroll')
_members('com.google.android.material.appbar.AppBarLayout', '''addOnOffsetChangedListener
    removeOnOffsetChangedListener setExpanded totalScrollRange''')
_members('com.google.android.material.appbar.CollapsingToolbarLayout', '''setExpandedTitleColor
    setCollapsedTitleTextColor contentScrim setContentScrimColor scrimVisibleHeightTrigger
    setExpandedTitleTextAppearance isTitleEnabled''')
_members(W + 'NumberPicker', '''minValue maxValue displayedValues wrapSelectorWheel
    setOnValueChangedListener''')
_members(W + 'VideoView', 'setVideoURI setVideoPath videoURI')
_members('androidx.constraintlayout.widget.ConstraintLayout', '''setConstraintSet
    loadLayoutDescription''')
_members('androidx.constraintlayout.widget.Group', 'referencedIds updatePreLayout')
_members('com.google.android.material.floatingactionbutton.FloatingActionButton', '''
    supportBackgroundTintList size customSize setImageTintList compatElevation''')
_members('com.google.android.material.button.MaterialButton', '''icon iconTint iconGravity
    iconPadding iconSize cornerRadius strokeColor rippleColor''')
# Members every View has: they say nothing about the class.
VIEW_BASE_MEMBERS = set('''context height width visibility isVisible isGone isInvisible isEnabled
    enabled alpha x y z translationX translationY translationZ tag id parent layoutParams post
    postDelayed animate setOnClickListener onClickListener background backgroundTintList
    setBackgroundResource setBackgroundColor setBackgroundDrawable requestFocus clearFocus
    isFocused hasFocus measuredHeight measuredWidth top bottom left right paddingTop paddingBottom
    paddingLeft paddingRight paddingStart paddingEnd setPadding updateLayoutParams updatePadding
    updateMargins doOnLayout doOnPreDraw doOnNextLayout viewTreeObserver rootView scaleX scaleY
    elevation rotation performClick setOnLongClickListener setOnTouchListener startAnimation
    clearAnimation invalidate requestLayout getLocationOnScreen getLocationInWindow
    getGlobalVisibleRect getHitRect isAttachedToWindow handler resources isSelected isActivated
    isPressed isClickable isFocusable isFocusableInTouchMode contentDescription foreground
    minimumHeight minimumWidth outlineProvider clipToOutline systemUiVisibility windowToken
    isShown setOnFocusChangeListener onFocusChangeListener isLongClickable hapticFeedbackEnabled
    performHapticFeedback keepScreenOn measure layout getDrawingRect drawToBitmap toBitmap
    setTag getTag setLayerType importantForAccessibility isHapticFeedbackEnabled setOnKeyListener
    dispatchTouchEvent onTouchEvent let also apply run takeIf takeUnless hashCode equals toString
    javaClass isInEditMode isLaidOut display overScrollMode scrollX scrollY scrollTo scrollBy
    bringToFront isSoundEffectsEnabled isNestedScrollingEnabled nextFocusDownId fitsSystemWindows
    setOnApplyWindowInsetsListener addOnLayoutChangeListener removeOnLayoutChangeListener
    setOnGenericMotionListener cameraDistance pivotX pivotY rotationX rotationY
    setOnCreateContextMenuListener showContextMenu sendAccessibilityEvent announceForAccessibility
    accessibilityDelegate stateListAnimator transitionName layoutDirection textDirection
    isHorizontalScrollBarEnabled isVerticalScrollBarEnabled findViewById findViewWithTag
    getChildDrawingOrder setWillNotDraw draw onDraw forceLayout'''.split())
MEMBER_TYPES['adapter'] = 'androidx.recyclerview.widget.RecyclerView'   # see refine below
MEMBER_TYPES['currentItem'] = 'PAGER'
MEMBER_TYPES['offscreenPageLimit'] = 'PAGER'
MEMBER_TYPES['show'] = 'SHOWHIDE'
MEMBER_TYPES['hide'] = 'SHOWHIDE'

# Id prefixes (first token) and suffixes (last token) -> tag class.
PREFIX_TYPES = {
    'tv': W + 'TextView', 'txt': W + 'TextView', 'text': W + 'TextView', 'lbl': W + 'TextView',
    'label': W + 'TextView',
    'iv': W + 'ImageView', 'img': W + 'ImageView', 'image': W + 'ImageView',
    'ib': W + 'ImageButton', 'ibtn': W + 'ImageButton', 'imb': W + 'ImageButton',
    'btn': W + 'Button', 'bt': W + 'Button', 'button': W + 'Button', 'b': W + 'Button',
    'et': W + 'EditText', 'edt': W + 'EditText', 'edit': W + 'EditText',
    'tiet': 'com.google.android.material.textfield.TextInputEditText',
    'til': 'com.google.android.material.textfield.TextInputLayout',
    'rv': 'androidx.recyclerview.widget.RecyclerView',
    'recycler': 'androidx.recyclerview.widget.RecyclerView',
    'll': W + 'LinearLayout', 'lin': W + 'LinearLayout',
    'fl': W + 'FrameLayout', 'frame': W + 'FrameLayout',
    'rl': W + 'RelativeLayout',
    'cl': 'androidx.constraintlayout.widget.ConstraintLayout',
    'cv': 'androidx.cardview.widget.CardView', 'card': 'androidx.cardview.widget.CardView',
    'mcv': 'com.google.android.material.card.MaterialCardView',
    'pb': W + 'ProgressBar', 'pg': W + 'ProgressBar', 'progress': W + 'ProgressBar',
    'sb': W + 'SeekBar', 'seek': W + 'SeekBar',
    'sw': 'androidx.appcompat.widget.SwitchCompat',
    'switch': 'androidx.appcompat.widget.SwitchCompat',
    'cb': W + 'CheckBox', 'chb': W + 'CheckBox', 'checkbox': W + 'CheckBox',
    'rb': W + 'RadioButton', 'rg': W + 'RadioGroup',
    'sv': W + 'ScrollView', 'scroll': W + 'ScrollView',
    'nsv': 'androidx.core.widget.NestedScrollView', 'hsv': W + 'HorizontalScrollView',
    'tb': 'androidx.appcompat.widget.Toolbar', 'toolbar': 'androidx.appcompat.widget.Toolbar',
    'tl': 'com.google.android.material.tabs.TabLayout',
    'tabs': 'com.google.android.material.tabs.TabLayout',
    'vp': 'androidx.viewpager.widget.ViewPager', 'vp2': 'androidx.viewpager2.widget.ViewPager2',
    'wv': 'android.webkit.WebView', 'webview': 'android.webkit.WebView',
    'srl': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
    'fab': 'com.google.android.material.floatingactionbutton.FloatingActionButton',
    'abl': 'com.google.android.material.appbar.AppBarLayout',
    'appbar': 'com.google.android.material.appbar.AppBarLayout',
    'ctl': 'com.google.android.material.appbar.CollapsingToolbarLayout',
    'fcv': 'androidx.fragment.app.FragmentContainerView',
    'chip': 'com.google.android.material.chip.Chip',
    'cg': 'com.google.android.material.chip.ChipGroup',
    'bnv': 'com.google.android.material.bottomnavigation.BottomNavigationView',
    'spinner': W + 'Spinner', 'sp': W + 'Spinner',
    'lv': W + 'ListView', 'np': W + 'NumberPicker',
    'searchview': 'androidx.appcompat.widget.SearchView',
    'v': V + 'View', 'view': V + 'View', 'divider': V + 'View', 'separator': V + 'View',
    'space': W + 'Space', 'container': W + 'FrameLayout',
    'group': 'androidx.constraintlayout.widget.Group',
    'guideline': 'androidx.constraintlayout.widget.Guideline',
}
SUFFIX_TYPES = {
    'container': W + 'FrameLayout', 'button': W + 'Button', 'btn': W + 'Button',
    'text': W + 'TextView', 'title': W + 'TextView', 'subtitle': W + 'TextView',
    'label': W + 'TextView', 'name': W + 'TextView', 'description': W + 'TextView',
    'image': W + 'ImageView', 'icon': W + 'ImageView', 'avatar': W + 'ImageView',
    'list': 'androidx.recyclerview.widget.RecyclerView',
    'recycler': 'androidx.recyclerview.widget.RecyclerView',
    'progress': W + 'ProgressBar', 'switch': 'androidx.appcompat.widget.SwitchCompat',
    'checkbox': W + 'CheckBox', 'toolbar': 'androidx.appcompat.widget.Toolbar',
    'divider': V + 'View', 'separator': V + 'View', 'webview': 'android.webkit.WebView',
}

# Framework simple names that may appear as tags without a package.
FRAMEWORK_SIMPLE = {c.rsplit('.', 1)[1]: c for c in VIEW_PARENTS
                    if c.startswith(INFLATER_SIMPLE_PREFIXES)}

# ---------------------------------------------------------------------------------------------
# Source reading
# ---------------------------------------------------------------------------------------------
_CODE_TOK = re.compile(r'//|/\*|"""|"|\'|\{|\}')


def _blank(s):
    return re.sub(r'[^\n]', ' ', s)


def strip_code(src, kotlin=True):
    """Blank comments and string contents (keeping length and newlines). Kotlin ${...}
    templates stay as code, so references inside them are still found."""
    out = []
    n = len(src)

    def scan_code(i, in_template):
        depth = 0
        while i < n:
            m = _CODE_TOK.search(src, i)
            if not m:
                out.append(src[i:])
                return n
            j = m.start()
            tok = m.group()
            out.append(src[i:j])
            if tok == '//':
                e = src.find('\n', j)
                e = n if e < 0 else e
                out.append(_blank(src[j:e]))
                i = e
            elif tok == '/*':
                k, lvl = j + 2, 1
                while lvl and k < n:
                    a = src.find('/*', k) if kotlin else -1
                    b = src.find('*/', k)
                    if b < 0:
                        k = n
                        break
                    if 0 <= a < b:
                        lvl += 1
                        k = a + 2
                    else:
                        lvl -= 1
                        k = b + 2
                out.append(_blank(src[j:k]))
                i = k
            elif tok == "'":
                k = j + 1
                k += 2 if (k < n and src[k] == '\\') else 1
                e = src.find("'", k)
                if e < 0 or e - j > 10 or '\n' in src[j:e]:
                    out.append(tok)
                    i = j + 1
                else:
                    out.append("'" + _blank(src[j + 1:e]) + "'")
                    i = e + 1
            elif tok in ('"', '"""'):
                out.append(tok)
                i = scan_string(j + len(tok), tok)
            elif tok == '{':
                depth += 1
                out.append(tok)
                i = j + 1
            else:  # '}'
                if in_template and depth == 0:
                    out.append(tok)
                    return j + 1
                depth -= 1
                out.append(tok)
                i = j + 1
        return n

    def scan_string(i, quote):
        raw = quote == '"""'
        start = i
        while i < n:
            c = src[i]
            if not raw and c == '\\':
                i += 2
                continue
            if raw and src.startswith('"""', i):
                # Kotlin raw strings may end with extra quotes: """a""""
                e = i + 3
                while e < n and src[e] == '"':
                    e += 1
                out.append(_blank(src[start:e - 3]))
                out.append('"""')
                return e
            if not raw and (c == '"' or c == '\n'):
                out.append(_blank(src[start:i]))
                out.append(c)
                return i + 1
            if kotlin and c == '$' and i + 1 < n and src[i + 1] == '{':
                out.append(_blank(src[start:i]))
                out.append('${')
                i = scan_code(i + 2, True)
                start = i
                continue
            i += 1
        out.append(_blank(src[start:n]))
        return n

    scan_code(0, False)
    res = ''.join(out)
    assert len(res) == n, (len(res), n)
    return res


_IMPORT_RE = re.compile(r'^[ \t]*import\s+(?:static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?\s*;?',
                        re.M)
_PACKAGE_RE = re.compile(r'^[ \t]*package\s+([\w.]+)', re.M)
_REF_RE = re.compile(r'(?<![\w.])((?:[a-z_]\w*\.)*)(\w+)\.(' + '|'.join(RES_TYPES) +
                     r')\.(\w+)')


def is_app_r_package(pkg):
    return pkg == 'unnamed' or pkg.startswith(APP_R_PREFIXES)


class SrcFile:
    def __init__(self, path, text):
        self.path = path
        self.text = text
        self.kotlin = path.endswith('.kt')
        self.code = strip_code(text, self.kotlin)
        m = _PACKAGE_RE.search(self.code)
        self.package = m.group(1) if m else ''
        self.imports = {}        # simple name (or alias) -> fqn
        self.star_imports = []
        self.synthetic = []      # (layout, kind 'main'|'view', single id or None)
        r_ours, r_foreign = set(), set()
        self.r_packages = set()
        for m in _IMPORT_RE.finditer(self.code):
            fqn, star, alias = m.group(1), m.group(2), m.group(3)
            if fqn.startswith('kotlinx.android.synthetic.main.'):
                rest = fqn[len('kotlinx.android.synthetic.main.'):].split('.')
                layout = rest[0]
                if star:
                    kind = 'view' if rest[1:] == ['view'] else 'main'
                    self.synthetic.append((layout, kind, None))
                else:
                    if len(rest) >= 3 and rest[1] == 'view':
                        self.synthetic.append((layout, 'view', rest[2]))
                    elif len(rest) >= 2:
                        self.synthetic.append((layout, 'main', rest[-1]))
                continue
            if star:
                self.star_imports.append(fqn)
                continue
            simple = alias or fqn.rsplit('.', 1)[-1]
            self.imports[simple] = fqn
            if fqn.endswith('.R') or fqn == 'R':
                pkg = fqn[:-2]
                if is_app_r_package(pkg):
                    r_ours.add(simple)
                    self.r_packages.add(pkg)
                else:
                    r_foreign.add(simple)
        self.implicit_r = None
        if 'R' not in r_ours and 'R' not in r_foreign:
            r_ours.add('R')
            self.implicit_r = self.package if self.package != 'unnamed' else None
        self.r_names = r_ours
        self._line_starts = None
        self._classes = None

    def line_of(self, pos):
        if self._line_starts is None:
            self._line_starts = [0] + [m.end() for m in re.finditer('\n', self.code)]
        import bisect
        return bisect.bisect_right(self._line_starts, pos)

    def refs(self):
        """Yield (type, name, pos) for every reference to one of the app's R classes."""
        for m in _REF_RE.finditer(self.code):
            qual, rname, rtype, name = m.group(1), m.group(2), m.group(3), m.group(4)
            if qual:
                pkg = qual[:-1]
                if rname != 'R' or not is_app_r_package(pkg):
                    continue
                self.r_packages.add(pkg)
            elif rname not in self.r_names:
                continue
            elif rname == 'R' and self.implicit_r:
                self.r_packages.add(self.implicit_r)
            yield rtype, name, m.start(4)

    # -- classes ---------------------------------------------------------------------------
    def classes(self):
        """[(name, start, end, body_start)] for class/object/interface bodies."""
        if self._classes is None:
            self._classes = []
            for m in re.finditer(r'\b(class|interface|object)\s+(\w+)', self.code):
                name = m.group(2)
                b = find_body_open(self.code, m.end())
                if b < 0:
                    continue
                e = match_brace(self.code, b)
                self._classes.append((name, m.start(), e, b))
        return self._classes

    def class_chain(self, pos):
        """Classes whose body contains pos, innermost first."""
        chain = [c for c in self.classes() if c[3] < pos < c[2]]
        chain.sort(key=lambda c: c[3], reverse=True)
        return chain

    def innermost_class(self, pos):
        ch = self.class_chain(pos)
        return ch[0] if ch else None


def find_body_open(code, i):
    """Index of the '{' opening the class body after a class header, or -1."""
    depth = 0
    n = len(code)
    while i < n:
        c = code[i]
        if c in '(<[':
            depth += 1
        elif c in ')>]':
            depth -= 1
        elif c == '{' and depth <= 0:
            return i
        elif c == ';' and depth <= 0:
            return -1
        elif c == '\n' and depth <= 0:
            # Kotlin: a header without body ends at a line that doesn't continue it.
            rest = code[i + 1:i + 200].lstrip()
            prev = code[max(0, i - 200):i].rstrip()
            if not rest.startswith((':', ',', '{', '(', '<', 'where', '.')) and \
                    not prev.endswith((':', ',', '(', '<', '=', 'constructor')) and \
                    not re.match(r'(?:(?:public|private|internal|protected|@\w+(?:\([^)]*\))?)\s+)*'
                                 r'constructor\b', rest):
                return -1
        i += 1
    return -1


def match_brace(code, i, open_c='{', close_c='}'):
    depth = 0
    n = len(code)
    while i < n:
        c = code[i]
        if c == open_c:
            depth += 1
        elif c == close_c:
            depth -= 1
            if depth == 0:
                return i
        i += 1
    return n


class Call:
    def __init__(self, name, open_pos, close_pos, args, argidx, generic):
        self.name = name
        self.open = open_pos
        self.close = close_pos
        self.args = args            # [(start, end, text)]
        self.argidx = argidx
        self.generic = generic


def split_args(code, open_pos):
    """Top-level argument spans of the call whose '(' is at open_pos."""
    args = []
    depth = 0
    start = open_pos + 1
    i = open_pos
    n = len(code)
    while i < n:
        c = code[i]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                if code[start:i].strip() or args:
                    args.append((start, i, code[start:i].strip()))
                return args, i
        elif c == ',' and depth == 1:
            args.append((start, i, code[start:i].strip()))
            start = i + 1
        i += 1
    return args, n


def call_at_open(code, open_pos):
    """The Call whose '(' is at open_pos (name, generic, args)."""
    j = open_pos - 1
    while j >= 0 and code[j] in ' \t\n':
        j -= 1
    generic = None
    if j >= 0 and code[j] == '>':
        depth = 0
        k = j
        while k >= 0:
            if code[k] == '>':
                depth += 1
            elif code[k] == '<':
                depth -= 1
                if depth == 0:
                    break
            k -= 1
        generic = code[k + 1:j].strip()
        j = k - 1
        while j >= 0 and code[j] in ' \t\n':
            j -= 1
    e = j + 1
    while j >= 0 and (code[j].isalnum() or code[j] == '_'):
        j -= 1
    name = code[j + 1:e]
    args, close = split_args(code, open_pos)
    return Call(name, open_pos, close, args, -1, generic)


def enclosing_call(code, pos):
    """The call whose argument list directly holds pos, or None."""
    depth_p = depth_b = depth_c = 0
    i = pos - 1
    limit = max(0, pos - 4000)
    while i >= limit:
        c = code[i]
        if c == ')':
            depth_p += 1
        elif c == '(':
            if depth_p == 0:
                call = call_at_open(code, i)
                for k, (s, e, _) in enumerate(call.args):
                    if s <= pos <= e:
                        call.argidx = k
                        break
                return call
            depth_p -= 1
        elif c == ']':
            depth_b += 1
        elif c == '[':
            if depth_b == 0:
                return None
            depth_b -= 1
        elif c == '}':
            depth_c += 1
        elif c == '{':
            if depth_c == 0:
                return None
            depth_c -= 1
        elif c == ';' and depth_p == 0 and depth_c == 0:
            return None
        i -= 1
    return None


def statement_of(code, pos):
    """Rough text of the statement around pos: from the line start to the end of the
    outermost call that pos sits in."""
    ls = code.rfind('\n', 0, pos) + 1
    le = code.find('\n', pos)
    le = len(code) if le < 0 else le
    return code[ls:le]


# ---------------------------------------------------------------------------------------------
# Project class index (whole tree): classes, supertypes, members, declared identifiers.
# ---------------------------------------------------------------------------------------------
# A view whose background the code casts to GradientDrawable needs a <shape> background.
SHAPE_BG_RE = re.compile(r'\s*\)?\s*(?:\?|!!)?\s*\.\s*(?:background|getBackground\(\))\s*(?:\?|!!)?\s*\)?'
                         r'\s*as\??\s*GradientDrawable')
SHAPE_BG_SELF_RE = re.compile(r'(?<![\w.])(?:background|getBackground\(\))\s*(?:\?|!!)?\s*\)?\s*'
                              r'as\??\s*GradientDrawable|\(\s*GradientDrawable\s*\)\s*'
                              r'(?:this\.)?getBackground\(\)')


class ProjectIndex:
    def __init__(self):
        self.classes = {}          # fqn -> {'parent': fqn or simple, 'members': set, 'file': path,
        #                               'has_attrs_ctor': bool}
        self.by_simple = {}        # simple -> [fqn]
        self.declared = set()      # identifiers declared anywhere (val/var/fun/params/fields)
        self.links = {}            # class simple name -> set(layouts) (inflated and handed over)
        self.main_layouts = {}     # class fqn -> [layouts it shows as its own]
        self.menu_links = {}       # listener class simple name -> set(menus)

    def add_file(self, sf):
        code = sf.code
        for name, start, end, body in sf.classes():
            fqn = (sf.package + '.' + name) if sf.package else name
            # nested classes: find enclosing class names
            outer = [c for c in sf.classes() if c[3] < start < c[2]]
            if outer:
                outer.sort(key=lambda c: c[3])
                fqn = (sf.package + '.' if sf.package else '') + \
                    '.'.join([o[0] for o in outer] + [name])
            header = code[start:body]
            parent = None
            if sf.kotlin:
                hm = re.search(r'\)\s*:\s*([\w.]+)|\b' + re.escape(name) +
                               r'\s*(?:<[^{]*?>)?\s*:\s*([\w.]+)', header)
                if hm:
                    parent = hm.group(1) or hm.group(2)
            else:
                hm = re.search(r'\bextends\s+([\w.]+)', header)
                if hm:
                    parent = hm.group(1)
            body_code = code[body:end]
            members = set(re.findall(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', body_code))
            members |= set(re.findall(r'\b(?:val|var)\s+(\w+)', body_code))
            if not sf.kotlin:
                members |= set(re.findall(r'\b(?:public|protected)\s+(?:final\s+)?[\w<>\[\]]+\s+'
                                          r'(\w+)\s*\(', body_code))
            has_ctor = 'AttributeSet' in code
            ls = code.rfind('\n', 0, start) + 1
            abstract = bool(re.search(r'\b(?:abstract|sealed)\b', code[ls:start])) or \
                code[start:start + 9] == 'interface'
            shape_bg = bool(SHAPE_BG_SELF_RE.search(body_code))
            self.classes[fqn] = {'parent': None, 'parent_raw': parent, 'members': members,
                                 'file': sf.path, 'has_attrs_ctor': has_ctor,
                                 'shape_bg': shape_bg, 'abstract': abstract,
                                 'ctx': (sf.package, dict(sf.imports), list(sf.star_imports))}
            self.by_simple.setdefault(name, []).append(fqn)
        self.declared.update(re.findall(
            r'\b(?:val|var|fun)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?([a-z]\w*_\w*)', code))
        self.declared.update(re.findall(r'[(,]\s*(?:(?:private|val|var|override|vararg)\s+)*'
                                        r'([a-z]\w*_\w*)\s*:', code))
        if not sf.kotlin:
            self.declared.update(re.findall(r'\b[\w<>\[\],.?]+\s+([a-z]\w*_\w*)\s*[;=,)]', code))
        # class -> its own layouts, for lookups made by other classes through a reference to it
        for m in re.finditer(r'\bR\.layout\.(\w+)', code):
            c = main_layout_owner(sf, m.start())
            if c is not None:
                outer = [o for o in sf.classes() if o[3] < c[1] < o[2]]
                outer.sort(key=lambda o: o[3])
                fqn = (sf.package + '.' if sf.package else '') + \
                    '.'.join([o[0] for o in outer] + [c[0]])
                self.main_layouts.setdefault(fqn, [])
                if m.group(1) not in self.main_layouts[fqn]:
                    self.main_layouts[fqn].append(m.group(1))
        # menu -> listener class links: ids handled in a listener class made next to inflate()
        for m in re.finditer(r'\bR\.menu\.(\w+)', code):
            ls = code.rfind('\n', 0, max(0, m.start() - 1200))
            seg = code[max(0, ls):m.end() + 1200]
            for cm in re.finditer(r'\b([A-Z]\w*(?:Listener|Handler|Callback|Dispatcher)\d*)\s*\(',
                                  seg):
                self.menu_links.setdefault(cm.group(1), set()).add(m.group(1))
        # layout -> class links: an inflated layout handed to a holder/view class constructor
        for m in re.finditer(r'\bR\.layout\.(\w+)', code):
            tail = code[m.end():m.end() + 600]
            lines = tail.split('\n')[:6]
            seg = '\n'.join(lines)
            cm = re.search(r'\b([A-Z]\w*(?:ViewHolder|VH|Holder))\s*\(', seg)
            if cm:
                self.links.setdefault(cm.group(1), set()).add(m.group(1))

    def finalize(self):
        """Resolve supertypes once every class of the tree is known."""
        for fqn, c in self.classes.items():
            raw = c.pop('parent_raw', None)
            pkg, imports, stars = c.pop('ctx')
            if raw:
                ctx = _Ctx(pkg, imports, stars, fqn)
                c['parent'] = resolve_type_name(raw, ctx, self)

    def parents(self, fqn):
        seen = []
        cur = fqn
        while cur and cur not in seen:
            seen.append(cur)
            if cur in VIEW_PARENTS:
                cur = VIEW_PARENTS[cur]
            elif cur in self.classes:
                cur = self.classes[cur]['parent']
            else:
                break
        return seen

    def is_view(self, fqn):
        return (V + 'View') in self.parents(fqn)

    def is_subtype(self, a, b):
        if a == b:
            return True
        return b in self.parents(a)

    def depth(self, fqn):
        return len(self.parents(fqn))


class _Ctx:
    """The import context of a file, for resolving names after parsing."""
    def __init__(self, package, imports, star_imports, owner=None):
        self.package = package
        self.imports = imports
        self.star_imports = star_imports
        self.owner = owner


def resolve_type_name(name, sf, index, deep=True):
    """FQN for a type name used in sf (simple, qualified or nested)."""
    name = name.strip().rstrip('?!').strip()
    name = re.sub(r'<.*>$', '', name)
    if not name:
        return None
    if '.' in name and name[0].islower():
        return name
    head = name.split('.')[0]
    rest = name[len(head):]
    if head in sf.imports:
        return sf.imports[head] + rest
    owner = getattr(sf, 'owner', None)
    if owner and index is not None:
        # a nested class of the owner's outer classes (Outer.Inner)
        parts = owner.split('.')
        for k in range(len(parts) - 1, 0, -1):
            cand = '.'.join(parts[:k]) + '.' + name
            if cand in index.classes and cand != owner:
                return cand
    if sf.package:
        cand = sf.package + '.' + name
        if index is not None and cand in index.classes:
            return cand
    if name in FRAMEWORK_SIMPLE:
        return FRAMEWORK_SIMPLE[name]
    for star in sf.star_imports:
        cand = star + '.' + name
        if cand in VIEW_PARENTS or (index and cand in index.classes):
            return cand
    for pre in ('android.widget.', 'android.view.', 'android.webkit.'):
        if pre + name in VIEW_PARENTS:
            return pre + name
    if index is not None and deep:
        c = index.by_simple.get(head, [])
        if len(c) == 1:
            return c[0] + rest
    if sf.package:
        return sf.package + '.' + name
    return name


# ---------------------------------------------------------------------------------------------
# Existing resources
# ---------------------------------------------------------------------------------------------
def field_name(name):
    return name.replace('.', '_').replace('-', '_')


class ResIndex:
    def __init__(self, res_dir):
        self.res_dir = res_dir
        self.have = {t: set() for t in RES_TYPES}   # field names
        self.layout_ids = {}        # layout -> set(ids)
        self.menu_ids = {}          # menu -> set(ids)
        self.styleable_attrs = {}   # styleable -> set(attr names)
        self.xml_refs = set()       # (type, name) referenced from XML
        self.theme_styles = {}      # style name -> file
        if os.path.isdir(res_dir):
            self.scan()

    def scan(self):
        for d in sorted(os.listdir(self.res_dir)):
            full = os.path.join(self.res_dir, d)
            if not os.path.isdir(full):
                continue
            base = d.split('-')[0]
            for f in sorted(os.listdir(full)):
                p = os.path.join(full, f)
                if base == 'values':
                    self.scan_values(p)
                    continue
                if base in FILE_TYPES:
                    self.have[base].add(field_name(f.split('.')[0]))
                if f.endswith('.xml'):
                    self.scan_xml_file(p, base, f[:-4])

    def scan_values(self, path):
        try:
            text = open(path, encoding='utf-8').read()
            root = ET.fromstring(text)
        except (ET.ParseError, OSError, UnicodeDecodeError):
            return
        for el in root:
            tag = el.tag
            name = el.get('name')
            if not name:
                continue
            t = {'string': 'string', 'plurals': 'plurals', 'string-array': 'array',
                 'integer-array': 'array', 'array': 'array', 'color': 'color', 'dimen': 'dimen',
                 'integer': 'integer', 'bool': 'bool', 'style': 'style', 'attr': 'attr',
                 'declare-styleable': 'styleable', 'drawable': 'drawable',
                 'fraction': 'fraction'}.get(tag)
            if tag == 'item':
                t = el.get('type')
            if t in self.have:
                self.have[t].add(field_name(name))
            if tag == 'declare-styleable':
                attrs = self.styleable_attrs.setdefault(name, set())
                for a in el.findall('attr'):
                    an = a.get('name')
                    attrs.add(an)
                    if not an.startswith('android:') and (a.get('format') or len(a)):
                        self.have['attr'].add(an)
            if tag == 'style':
                for it in el.findall('item'):
                    self._collect_refs(it.text or '')
        self._collect_refs(text)

    def scan_xml_file(self, path, base, name):
        try:
            text = open(path, encoding='utf-8').read()
        except (OSError, UnicodeDecodeError):
            return
        ids = set(re.findall(r'@\+id/(\w+)', text)) | set(re.findall(r'"@id/(\w+)"', text))
        ids = {i for i in ids}
        self.have['id'].update(re.findall(r'@\+id/(\w+)', text))
        if base == 'layout':
            self.layout_ids.setdefault(name, set()).update(ids)
            self.layout_ids[name].update('android:' + i for i in
                                         re.findall(r'@android:id/(\w+)', text))
        elif base == 'menu':
            self.menu_ids.setdefault(name, set()).update(ids)
        self._collect_refs(text)

    def _collect_refs(self, text):
        for t, n in re.findall(r'[@?](?:\+)?(?!android:)(?:\*)?(\w+)/([\w.]+)', text):
            if t in RES_TYPES and t != 'id':
                self.xml_refs.add((t, n))
            elif t == 'id' and '@+id' not in text:
                pass
        for n in re.findall(r'(?<=[">])\s*\?(?:attr/)?(?!android:)([A-Za-z_]\w*)\b(?!/)', text):
            self.xml_refs.add(('attr', n))


def load_lib_names(paths, use_m2):
    lib = {t: set(v) for t, v in BUILTIN_LIB.items()}
    for t in RES_TYPES:
        lib.setdefault(t, set())
    found = []

    def add_rtxt(text):
        for line in text.splitlines():
            parts = line.split()
            if len(parts) >= 3 and parts[1] in lib:
                lib[parts[1]].add(parts[2])
            elif len(parts) >= 3 and parts[0] == 'int[]':
                lib['styleable'].add(parts[2])

    def add_resdir(d):
        idx = ResIndex(d)
        for t, names in idx.have.items():
            lib[t].update(names)

    def visit(p):
        if os.path.isfile(p) and p.endswith('.aar'):
            try:
                with zipfile.ZipFile(p) as z:
                    if 'R.txt' in z.namelist():
                        add_rtxt(z.read('R.txt').decode('utf-8', 'replace'))
                        found.append(p)
            except zipfile.BadZipFile:
                pass
        elif os.path.isfile(p) and os.path.basename(p) == 'R.txt':
            add_rtxt(open(p, encoding='utf-8', errors='replace').read())
            found.append(p)
        elif os.path.isdir(p):
            if os.path.basename(p.rstrip('/')) == 'res' and \
                    os.path.isdir(os.path.join(p, 'values')):
                add_resdir(p)
                found.append(p)
                return
            for root, dirs, files in os.walk(p):
                dirs.sort()
                for f in sorted(files):
                    if f == 'R.txt' or f.endswith('.aar'):
                        visit(os.path.join(root, f))
                if os.path.basename(root) == 'res' and 'values' in dirs:
                    add_resdir(root)
                    found.append(root)
                    dirs[:] = []

    for p in paths:
        visit(p)
    if use_m2:
        m2 = os.path.expanduser('~/.m2/repository')
        for sub in ('androidx', 'com/google/android/material'):
            d = os.path.join(m2, sub)
            if os.path.isdir(d):
                for root, dirs, files in os.walk(d):
                    dirs.sort()
                    for f in sorted(files):
                        if f.endswith('.aar'):
                            visit(os.path.join(root, f))
    return lib, found


# ---------------------------------------------------------------------------------------------
# Names -> text, colours, dimensions
# ---------------------------------------------------------------------------------------------
ACRONYMS = {'id': 'ID', 'url': 'URL', 'cts': 'CTS', 'rts': 'RTS', 'sms': 'SMS', 'pin': 'PIN',
            'qr': 'QR', 'api': 'API', 'ip': 'IP', 'sip': 'SIP', 'pdf': 'PDF', 'ok': 'OK',
            'os': 'OS', 'ui': 'UI', 'html': 'HTML', 'uri': 'URI', 'gps': 'GPS', 'vcard': 'vCard',
            'ad': 'AD', 'otp': 'OTP', 'faq': 'FAQ', 'ios': 'iOS', 'botx': 'BotX', 'voex': 'VoEx',
            'tts': 'TTS', 'ssl': 'SSL', 'dns': 'DNS', 'vpn': 'VPN', 'usb': 'USB', 'ntlm': 'NTLM',
            'openid': 'OpenID', 'sso': 'SSO', 'kb': 'KB', 'mb': 'MB', 'gb': 'GB', 'pc': 'PC',
            'smartapp': 'SmartApp', 'smartapps': 'SmartApps', 'wifi': 'Wi-Fi', 'ics': 'ICS'}
PREPOSITIONS = {'at', 'in', 'on', 'of', 'for', 'from', 'to', 'by', 'with', 'since', 'until',
                'about', 'as', 'is', 'are', 'was', 'were', 'into', 'than', 'via', 'per'}


def words_of(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1_\2', name)
    return [w for w in re.split(r'[_\W]+', s) if w]


def text_from_name(name):
    ws = [w.lower() for w in words_of(name)]
    if not ws:
        return name
    out = [ACRONYMS.get(w, w) for w in ws]
    first = out[0]
    if first == first.lower():
        out[0] = first[0].upper() + first[1:]
    return ' '.join(out)


def xml_text(s):
    s = s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;')
    s = s.replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s[:1] in ('@', '?'):
        s = '\\' + s
    return s


def xml_attr(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('"', '&quot;')


def string_with_args(name, nargs, int_args):
    base = text_from_name(name)
    if nargs <= 0:
        return xml_text(base)
    ph = ['%{}${}'.format(k + 1, 'd' if k in int_args else 's') for k in range(nargs)]
    last = words_of(name)[-1].lower() if words_of(name) else ''
    sep = ' ' if last in PREPOSITIONS else ': '
    return xml_text(base) + sep + ', '.join(ph)


PLURAL_STOP = {'is', 'was', 'has', 'this', 'its', 'status', 'address', 'class', 'process',
               'access', 'success', 'progress', 'alias', 'bus', 'news', 'settings', 'ios',
               'plus', 'less', 'focus', 'previous', 'various', 'canvas', 'gps', 'sms', 'cts',
               'rts', 'always', 'us', 'yes', 'chats_list', 'as'}
PLURAL_CONTEXT = {'item', 'label', 'title', 'subtitle', 'text', 'hint', 'tv', 'description'}


def singular(w):
    if w.endswith('ies') and len(w) > 4:
        return w[:-3] + 'y'
    if w.endswith(('sses', 'shes', 'ches', 'xes')):
        return w[:-2]
    if w.endswith('s') and not w.endswith('ss'):
        return w[:-1]
    return w


def plural_texts(name, with_number, extra_args):
    ws = [w.lower() for w in words_of(name)]
    while ws and ws[-1] in ('count', 'number', 'amount', 'quantity', 'plural', 'plurals'):
        ws.pop()
    idx = -1
    for k in range(len(ws) - 1, -1, -1):
        w = ws[k]
        if len(w) > 2 and w.endswith('s') and not w.endswith('ss') and w not in PLURAL_STOP:
            idx = k
            break
    if idx < 0 and ws:
        idx = len(ws) - 1
        ws[idx] = ws[idx] + ('' if ws[idx].endswith('s') else 's')
    # drop leading context words (screen/item names) up to the last context word before the noun
    cut = 0
    for k in range(idx):
        if ws[k] in PLURAL_CONTEXT:
            cut = k + 1
    pre, noun, post = ws[cut:idx], ws[idx] if ws else 'items', ws[idx + 1:]
    num = '%d ' if with_number else ''

    def make(n):
        parts = [ACRONYMS.get(w, w) for w in pre] + [num + n] + [ACRONYMS.get(w, w) for w in post]
        t = ' '.join(p for p in parts if p)
        t = t[0].upper() + t[1:] if t and not t.startswith('%') else t
        return t

    one, other = make(singular(noun)), make(noun)
    if extra_args:
        tail = ', '.join('%{}$s'.format(k) for k in extra_args)
        one, other = one + ': ' + tail, other + ': ' + tail
        # keep the count positional when more arguments follow
        one = one.replace('%d', '%1$d', 1)
        other = other.replace('%d', '%1$d', 1)
    return xml_text(one), xml_text(other)


# CSS colour names plus a few common design-tool names.
NAMED_COLORS = {
    'aliceblue': 'F0F8FF', 'antiquewhite': 'FAEBD7', 'aqua': '00FFFF', 'aquamarine': '7FFFD4',
    'azure': 'F0FFFF', 'beige': 'F5F5DC', 'bisque': 'FFE4C4', 'black': '000000',
    'blanchedalmond': 'FFEBCD', 'blue': '2196F3', 'blueviolet': '8A2BE2', 'brown': '8B4513',
    'burlywood': 'DEB887', 'cadetblue': '5F9EA0', 'chartreuse': '7FFF00', 'chocolate': 'D2691E',
    'coral': 'FF7F50', 'cornflowerblue': '6495ED', 'cornsilk': 'FFF8DC', 'crimson': 'DC143C',
    'cyan': '00BCD4', 'darkblue': '00008B', 'darkcyan': '008B8B', 'darkgoldenrod': 'B8860B',
    'darkgray': 'A9A9A9', 'darkgreen': '006400', 'darkkhaki': 'BDB76B',
    'darkmagenta': '8B008B', 'darkolivegreen': '556B2F', 'darkorange': 'FF8C00',
    'darkorchid': '9932CC', 'darkred': '8B0000', 'darksalmon': 'E9967A',
    'darkseagreen': '8FBC8F', 'darkslateblue': '483D8B', 'darkslategray': '2F4F4F',
    'darkturquoise': '00CED1', 'darkviolet': '9400D3', 'deeppink': 'FF1493',
    'deepskyblue': '00BFFF', 'dimgray': '696969', 'dodgerblue': '1E90FF',
    'firebrick': 'B22222', 'floralwhite': 'FFFAF0', 'forestgreen': '228B22', 'fuchsia': 'FF00FF',
    'gainsboro': 'DCDCDC', 'ghostwhite': 'F8F8FF', 'gold': 'FFD700', 'goldenrod': 'DAA520',
    'gray': '9E9E9E', 'green': '4CAF50', 'greenyellow': 'ADFF2F', 'honeydew': 'F0FFF0',
    'hotpink': 'FF69B4', 'indianred': 'CD5C5C', 'indigo': '3F51B5', 'ivory': 'FFFFF0',
    'khaki': 'F0E68C', 'lavender': 'E6E6FA', 'lavenderblush': 'FFF0F5', 'lawngreen': '7CFC00',
    'lemonchiffon': 'FFFACD', 'lightblue': 'ADD8E6', 'lightcoral': 'F08080',
    'lightcyan': 'E0FFFF', 'lightgoldenrodyellow': 'FAFAD2', 'lightgray': 'D3D3D3',
    'lightgreen': '90EE90', 'lightpink': 'FFB6C1', 'lightsalmon': 'FFA07A',
    'lightseagreen': '20B2AA', 'lightskyblue': '87CEFA', 'lightslategray': '778899',
    'lightsteelblue': 'B0C4DE', 'lightyellow': 'FFFFE0', 'lime': '8BC34A',
    'limegreen': '32CD32', 'linen': 'FAF0E6', 'magenta': 'E91E63', 'maroon': '800000',
    'mediumaquamarine': '66CDAA', 'mediumblue': '0000CD', 'mediumorchid': 'BA55D3',
    'mediumpurple': '9370DB', 'mediumseagreen': '3CB371', 'mediumslateblue': '7B68EE',
    'mediumspringgreen': '00FA9A', 'mediumturquoise': '48D1CC', 'mediumvioletred': 'C71585',
    'midnightblue': '191970', 'mintcream': 'F5FFFA', 'mistyrose': 'FFE4E1',
    'moccasin': 'FFE4B5', 'navajowhite': 'FFDEAD', 'navy': '000080', 'oldlace': 'FDF5E6',
    'olive': '808000', 'olivedrab': '6B8E23', 'orange': 'FF9800', 'orangered': 'FF4500',
    'orchid': 'DA70D6', 'palegoldenrod': 'EEE8AA', 'palegreen': '98FB98',
    'paleturquoise': 'AFEEEE', 'palevioletred': 'DB7093', 'papayawhip': 'FFEFD5',
    'peachpuff': 'FFDAB9', 'peru': 'CD853F', 'pink': 'FFC0CB', 'plum': 'DDA0DD',
    'powderblue': 'B0E0E6', 'purple': '9C27B0', 'red': 'F44336', 'rosybrown': 'BC8F8F',
    'royalblue': '4169E1', 'saddlebrown': '8B4513', 'salmon': 'FA8072',
    'sandybrown': 'F4A460', 'seagreen': '2E8B57', 'seashell': 'FFF5EE', 'sienna': 'A0522D',
    'silver': 'C0C0C0', 'skyblue': '87CEEB', 'slateblue': '6A5ACD', 'slategray': '708090',
    'snow': 'FFFAFA', 'springgreen': '00FF7F', 'steelblue': '4682B4', 'tan': 'D2B48C',
    'teal': '009688', 'thistle': 'D8BFD8', 'tomato': 'FF6347', 'turquoise': '40E0D0',
    'violet': 'EE82EE', 'wheat': 'F5DEB3', 'white': 'FFFFFF', 'whitesmoke': 'F5F5F5',
    'yellow': 'FFEB3B', 'yellowgreen': '9ACD32', 'grey': '9E9E9E', 'amber': 'FFC107',
    # design-tool colour names
    'cinnabar': 'E34234', 'nero': '252525', 'toryblue': '1450AA', 'radicalred': 'FF355E',
    'redorange': 'FF3F34', 'deepred': 'B71C1C', 'darkskyblue': '448EE4', 'warmgrey': '978A84',
    'warmgray': '978A84', 'pinkishgrey': 'C8ACA9', 'pinkishgray': 'C8ACA9', 'azureblue': '1E88E5',
    'charcoal': '36454F', 'graphite': '383838', 'mercury': 'E5E5E5', 'alto': 'DBDBDB',
    'silverchalice': 'ACACAC', 'mineshaft': '323232', 'dustygray': '979797', 'emerald': '50C878',
    'jade': '00A86B', 'cerulean': '007BA7', 'scarlet': 'FF2400', 'ruby': 'E0115F',
    'sapphire': '0F52BA', 'mint': '98FF98', 'lilac': 'C8A2C8', 'sand': 'C2B280',
}
COLOR_ROLES = [
    # (words that must all be in the name, colour, colour in dark themes), first match wins
    (('transparent',), '00000000', None),
    (('primary', 'dark'), '1565C0', None), (('primary',), '1E88E5', None),
    (('accent',), '1E88E5', None),
    (('error',), 'E53935', None), (('alert',), 'E53935', None), (('warn',), 'FB8C00', None),
    (('warning',), 'FB8C00', None), (('success',), '43A047', None),
    (('selected',), '1E88E5', None), (('selection',), 'BBDEFB', '0D47A1'),
    (('link',), '1E88E5', None), (('hint',), '9E9E9E', None),
    (('disabled',), 'BDBDBD', '616161'), (('inactive',), '9E9E9E', None),
    (('initials',), 'FFFFFF', None),
    (('divider',), 'E0E0E0', '424242'), (('separator',), 'E0E0E0', '424242'),
    (('stroke',), 'E0E0E0', '424242'), (('border',), 'E0E0E0', '424242'),
    (('shadow',), '33000000', None), (('overlay',), '99000000', None),
    (('scrim',), '99000000', None),
    (('icon',), '616161', 'B0BEC5'), (('ic',), '616161', 'B0BEC5'),
]
PALETTE = ['1E88E5', '43A047', 'E53935', 'FB8C00', '8E24AA', '00897B', '3949AB', 'D81B60',
           '6D4C41', '546E7A', 'F4511E', '039BE5']
LIGHT_PALETTE = ['F5F5F5', 'E3F2FD', 'E8F5E9', 'FFF3E0', 'F3E5F5', 'E0F2F1', 'FCE4EC', 'ECEFF1']
DARK_TEXT = ['212121', '424242', '37474F', '263238']


def stable_index(name, n):
    return int(hashlib.md5(name.encode()).hexdigest()[:8], 16) % n


def _adjust(hexrgb, factor_l=None, sat=None):
    r, g, b = (int(hexrgb[i:i + 2], 16) / 255 for i in (0, 2, 4))
    h, l, s = colorsys.rgb_to_hls(r, g, b)
    if factor_l is not None:
        l = max(0.0, min(1.0, factor_l(l)))
    if sat is not None:
        s = max(0.0, min(1.0, sat(s)))
    r, g, b = colorsys.hls_to_rgb(h, l, s)
    return '%02X%02X%02X' % (round(r * 255), round(g * 255), round(b * 255))


MODIFIERS = {
    'dark': lambda c: _adjust(c, lambda l: l * 0.7),
    'deep': lambda c: _adjust(c, lambda l: l * 0.75, lambda s: s * 1.1),
    'light': lambda c: _adjust(c, lambda l: l + (1 - l) * 0.5),
    'pale': lambda c: _adjust(c, lambda l: l + (1 - l) * 0.65, lambda s: s * 0.6),
    'bright': lambda c: _adjust(c, None, lambda s: s * 1.3),
    'soft': lambda c: _adjust(c, lambda l: l + (1 - l) * 0.3, lambda s: s * 0.8),
    'warm': lambda c: _adjust(c, None, None),
    'cool': lambda c: _adjust(c, None, None),
    'grayish': lambda c: _adjust(c, None, lambda s: s * 0.35),
    'greyish': lambda c: _adjust(c, None, lambda s: s * 0.35),
    'medium': lambda c: c,
    'very': lambda c: c,
}


def color_words_value(ws):
    """Colour for a list of words like ['dark', 'sky', 'blue'], or None."""
    joined = ''.join(ws)
    if joined in NAMED_COLORS:
        return NAMED_COLORS[joined]
    # try the longest tail that names a colour, then apply the modifiers before it
    for k in range(len(ws)):
        tail = ''.join(ws[k:])
        if tail in NAMED_COLORS:
            c = NAMED_COLORS[tail]
            for m in reversed(ws[:k]):
                if m in MODIFIERS:
                    c = MODIFIERS[m](c)
                elif m.endswith('ish') and m[:-3] in NAMED_COLORS:
                    c = mix(c, NAMED_COLORS[m[:-3]], 0.3)
                elif m in NAMED_COLORS:
                    c = mix(c, NAMED_COLORS[m], 0.5)
                else:
                    return None
            return c
    return None


def mix(a, b, t):
    ca = [int(a[i:i + 2], 16) for i in (0, 2, 4)]
    cb = [int(b[i:i + 2], 16) for i in (0, 2, 4)]
    return ''.join('%02X' % round(x + (y - x) * t) for x, y in zip(ca, cb))


def color_for(name, dark_theme=False):
    """#AARRGGBB / #RRGGBB for a colour resource name."""
    ws = [w.lower() for w in words_of(name)]
    alpha = None
    # <colour>_opacity_XX / _alpha_XX: XX is a hex alpha (33, 4d, d9 ...); nn% as percent
    for key in ('opacity', 'alpha', 'transparency'):
        if key in ws:
            k = ws.index(key)
            if k + 1 < len(ws) and re.fullmatch(r'[0-9a-f]{2}', ws[k + 1]):
                alpha = ws[k + 1].upper()
            elif k + 1 < len(ws) and ws[k + 1].isdigit():
                alpha = '%02X' % round(int(ws[k + 1]) * 255 / 100)
            ws = ws[:k]
            break
    level = None
    if ws and re.fullmatch(r'[0-9a-f]{2}', ws[-1]) and len(ws) > 1:
        level = ws[-1].upper()
        ws = ws[:-1]
    elif ws and re.fullmatch(r'\d{3}', ws[-1]) and len(ws) > 1:
        ws = ws[:-1]      # material shade suffix (blue_500): keep the base
    base = None
    if level and ws and ws[-1] in ('grey', 'gray', 'nero', 'black', 'white', 'dark', 'light'):
        base = level * 3
    if base is None:
        base = color_words_value(ws)
    if base is None:
        for k in range(len(ws)):
            for e in range(len(ws), k, -1):
                v = color_words_value(ws[k:e])
                if v:
                    base = v
                    break
            if base:
                break
    if base is None:
        s = set(ws)
        for words, col, dcol in COLOR_ROLES:
            if all(w in s for w in words):
                base = (dcol or col) if dark_theme else col
                break
    if base is None:
        s = set(ws)
        if s & {'text', 'title', 'subtitle', 'label', 'font', 'caption', 'head', 'headline'}:
            base = 'ECEFF1' if dark_theme else DARK_TEXT[stable_index(name, len(DARK_TEXT))]
        elif s & {'background', 'bg', 'surface', 'window', 'card', 'fill'}:
            base = '263238' if dark_theme else LIGHT_PALETTE[stable_index(name,
                                                                          len(LIGHT_PALETTE))]
        else:
            base = PALETTE[stable_index(name, len(PALETTE))]
    if len(base) == 8:
        return '#' + base
    return '#' + (alpha or '') + base


def dimen_for(name):
    ws = [w.lower() for w in words_of(name)]
    s = set(ws)
    joined = '_'.join(ws)
    if ('text' in s and 'size' in s) or 'textsize' in s or ('font' in s and 'size' in s) or \
            joined.endswith('sp'):
        if s & {'title', 'header', 'headline', 'large', 'big'}:
            return '18sp'
        if s & {'small', 'caption', 'hint', 'tiny'}:
            return '12sp'
        if 'emoji' in s:
            return '20sp'
        return '14sp'
    small = bool(s & {'small', 'tiny', 'mini', 'min'})
    large = bool(s & {'large', 'big', 'max'})
    if s & {'stroke', 'border', 'divider', 'separator', 'line'}:
        return '1dp'
    if s & {'elevation', 'shadow'}:
        return '4dp'
    if s & {'radius', 'corner', 'corners'}:
        return '8dp'
    if s & {'avatar', 'userpic', 'photo'}:
        return '32dp' if small else '72dp' if large else '40dp'
    if 'toolbar' in s and s & {'image', 'photo', 'collapsing'}:
        return '200dp'
    if s & {'toolbar', 'appbar', 'actionbar'}:
        return '56dp'
    if 'keyboard' in s and 'height' in s:
        return '260dp'
    if s & {'icon', 'emoji', 'ic'}:
        return '16dp' if small else '32dp' if large else '24dp'
    if s & {'padding', 'margin', 'spacing', 'offset', 'gap', 'inset'}:
        return '4dp' if small else '16dp' if large else '8dp'
    if s & {'width'} and s & {'popup', 'preview', 'message', 'link', 'dialog', 'image'}:
        return '120dp' if 'min' in s else '240dp'
    if s & {'height'} and s & {'preview', 'image', 'message'}:
        return '80dp' if 'min' in s else '160dp'
    if s & {'height', 'width', 'size'}:
        if s & {'item', 'row', 'cell', 'button', 'command'}:
            return '48dp'
        if s & {'layout', 'panel', 'suggestion', 'suggestions'}:
            return '72dp'
        return '32dp' if small else '96dp' if large else '48dp'
    return '8dp'


def integer_for(name):
    s = set(w.lower() for w in words_of(name))
    if s & {'duration', 'delay', 'timeout', 'anim', 'animation', 'ms', 'millis'}:
        return '300'
    if s & {'columns', 'column', 'span', 'count'}:
        return '3'
    if s & {'lines', 'line'}:
        return '2'
    if s & {'max', 'limit', 'length'}:
        return '100'
    return '1'


def bool_for(name):
    s = set(w.lower() for w in words_of(name))
    if s & {'enabled', 'enable', 'show', 'visible', 'allow', 'allowed', 'use'}:
        return 'true'
    return 'false'


# ---------------------------------------------------------------------------------------------
# Binary placeholders
# ---------------------------------------------------------------------------------------------
def png_bytes(w, h, rgb):
    row = b'\x00' + bytes(rgb) * w
    raw = row * h
    def chunk(t, d):
        c = struct.pack('>I', len(d)) + t + d
        return c + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 2, 0, 0, 0)) +
            chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


def write_wav(path, name):
    """A short soft tone (longer for ringing names)."""
    ws = set(w.lower() for w in words_of(name))
    secs = 1.0 if ws & {'calling', 'ring', 'ringtone', 'dial', 'call'} else 0.3
    freq = 440.0 + 110.0 * stable_index(name, 4)
    rate = 8000
    n = int(rate * secs)
    frames = bytearray()
    for i in range(n):
        env = min(1.0, i / 200.0, (n - i) / 200.0)
        v = int(6000 * env * math.sin(2 * math.pi * freq * i / rate))
        frames += struct.pack('<h', v)
    with wave.open(path, 'wb') as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(rate)
        w.writeframes(bytes(frames))


def find_font(bold):
    cands = []
    for root, dirs, files in os.walk('/usr/share/fonts'):
        dirs.sort()
        for f in sorted(files):
            if f.lower().endswith('.ttf'):
                cands.append(os.path.join(root, f))
    if not cands:
        return None
    pref = ['DejaVuSans-Bold.ttf'] if bold else ['DejaVuSans.ttf']
    for p in pref:
        for c in cands:
            if os.path.basename(c) == p:
                return c
    return cands[0]


# ---------------------------------------------------------------------------------------------
# Analysis of the sources
# ---------------------------------------------------------------------------------------------
GETSTRING_FUNCS = {'getString', 'getText', 'getQuantityString', 'getQuantityText'}
INT_ARG_RE = re.compile(r'^(?:-?\d+[lL]?|.*\.(?:size|length|ordinal)(?:\(\))?|.*\.(?:count|toInt|'
                        r'toLong|coerceAtLeast|coerceAtMost|roundToInt)\([^()]*\)|\w+\.size\b.*)$')
TYPED_ARRAY_FORMATS = {
    'getInt': 'integer', 'getInteger': 'integer', 'getDimension': 'dimension',
    'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension',
    'getLayoutDimension': 'dimension', 'getString': 'string', 'getText': 'string',
    'getNonResourceString': 'string', 'getTextArray': 'reference', 'getColor': 'color',
    'getColorStateList': 'reference|color', 'getResourceId': 'reference',
    'getDrawable': 'reference|color', 'getBoolean': 'boolean', 'getFloat': 'float',
    'getFraction': 'fraction', 'getFont': 'reference', 'hasValue': None, 'peekValue': None,
    'getType': None, 'getIndex': None,
}
FORMAT_ORDER = ['reference', 'string', 'color', 'dimension', 'boolean', 'integer', 'float',
                'fraction', 'enum', 'flags']
ANDROID_LIST_IDS = {'text1', 'text2', 'icon', 'title', 'summary', 'empty', 'list', 'checkbox',
                    'widget_frame', 'input', 'edit', 'message', 'progress', 'icon1', 'icon2',
                    'button1', 'button2', 'button3', 'tabhost', 'tabcontent', 'tabs', 'hint'}
VIEW_LOOKUP_FUNCS = {'findViewById', 'requireViewById', 'findViewWithTag', 'findOptionalViewById'}
CONTAINER_FUNCS = {'replace', 'add', 'AppNavigator', 'setContainerId', 'commitFragment',
                   'replaceFragment', 'addFragment', 'showFragment', 'attachFragment'}
CONSTRAINT_FUNCS = {'connect', 'clear', 'constrainWidth', 'constrainHeight', 'setVisibility',
                    'setMargin', 'centerHorizontally', 'centerVertically', 'setAlpha',
                    'constrainPercentWidth', 'setGoneMargin', 'setHorizontalBias',
                    'setVerticalBias', 'constrainDefaultHeight', 'constrainDefaultWidth',
                    'setElevation', 'setTranslationY', 'setTranslationX'}
SYNTH_SKIP_ROOTS = ('ru', 'com', 'org', 'android', 'androidx', 'kotlinx', 'kotlin', 'java',
                    'javax', 'io', 'unnamed', 'net', 'okhttp3', 'retrofit2', 'dagger', 'timber')


def is_int_arg(sf, a):
    """True when a format argument is plainly an Int (literal, size/length/count, or a name
    the file declares as Int/Long)."""
    if INT_ARG_RE.match(a):
        return True
    if re.fullmatch(r'\w+', a):
        if sf.kotlin:
            return bool(re.search(r'\b' + a + r'\s*:\s*(?:Int|Long|Short|Byte)\b', sf.code) or
                        re.search(r'\b(?:val|var)\s+' + a + r'\s*=\s*[^\n]*\.(?:toInt|toLong)\(\)\s*$',
                                  sf.code, re.M))
        return bool(re.search(r'\b(?:int|long|short|byte|Integer|Long)\s+' + a + r'\b', sf.code))
    return False


class ViewNeed:
    def __init__(self):
        self.explicit = {}      # fqn -> count
        self.required = set()
        self.hints = set()      # SHOWHIDE / PAGER / adapter
        self.files = set()
        self.android = False
        self.unknown = set()    # members not in MEMBER_TYPES nor View's own

    def add_explicit(self, fqn):
        if fqn:
            self.explicit[fqn] = self.explicit.get(fqn, 0) + 1


class Analyzer:
    def __init__(self, index, res, lib, ov, verbose=False):
        self.index = index
        self.res = res
        self.lib = lib
        self.ov = ov
        self.verbose = verbose
        self.needs = {t: {} for t in RES_TYPES}
        self.layouts = {}        # layout -> {'views': {id: ViewNeed}, 'roots': {fqn: n},
        #                            'textview_root': bool, 'files': set}
        self.menus = {}          # menu -> {'ids': {id: {'action': fqn or None}}, 'files': set}
        self.ids = {}            # id -> set(files)
        self.unplaced = {}       # id -> set(files) (view lookups with no layout found)
        self.dynamic = []        # (file, line, snippet)
        self.r_packages = set()
        self.warnings = []
        self.placements = []     # (layout, id, file, how)

    def need(self, t, name, path):
        d = self.needs[t].setdefault(name, {'files': set()})
        d['files'].add(path)
        return d

    def layout(self, name):
        return self.layouts.setdefault(name, {'views': {}, 'roots': {}, 'textview_root': False,
                                              'files': set()})

    def view_need(self, layout, vid, path, how):
        lay = self.layout(layout)
        vn = lay['views'].get(vid)
        if vn is None:
            vn = lay['views'][vid] = ViewNeed()
            self.placements.append((layout, vid, path, how))
        vn.files.add(path)
        return vn

    # ---------------------------------------------------------------------------------------
    def analyze(self, sf):
        code = sf.code
        refs = list(sf.refs())
        self.r_packages |= sf.r_packages
        layout_refs, menu_refs, id_refs = [], [], []
        for t, name, pos in refs:
            if t == 'string':
                self.on_string(sf, name, pos)
            elif t == 'plurals':
                self.on_plurals(sf, name, pos)
            elif t == 'array':
                self.on_array(sf, name, pos)
            elif t == 'attr':
                self.on_attr(sf, name, pos)
            elif t == 'styleable':
                self.on_styleable(sf, name, pos)
            elif t == 'layout':
                layout_refs.append((pos, name))
                self.on_layout(sf, name, pos)
            elif t == 'menu':
                menu_refs.append((pos, name))
                self.need('menu', name, sf.path)
                self.menus.setdefault(name, {'ids': {}, 'files': set()})['files'].add(sf.path)
            elif t == 'id':
                id_refs.append((pos, name))
            elif t in ('drawable', 'mipmap'):
                d = self.need(t, name, sf.path)
                self.on_drawable(sf, d, pos)
            elif t == 'raw':
                d = self.need(t, name, sf.path)
                st = statement_of(code, pos)
                if re.search(r'setAnimation|LottieComposition|lottie', st, re.I):
                    d['json'] = True
            elif t == 'xml':
                d = self.need(t, name, sf.path)
                st = statement_of(code, pos)
                if 'ChipDrawable' in st:
                    d['chip'] = True
                if re.search(r'[Pp]references?FromResource', st):
                    d['prefs'] = True
            else:
                self.need(t, name, sf.path)
        # android.R.id lookups (list item ids) count as view lookups too
        for m in re.finditer(r'\bandroid\.R\.id\.(\w+)', code):
            if m.group(1) in ANDROID_LIST_IDS:
                id_refs.append((m.start(1), 'android:' + m.group(1)))
        id_refs.sort()
        for pos, name in id_refs:
            self.on_id(sf, name, pos, layout_refs, menu_refs)
        self.on_synthetic(sf, layout_refs)
        for m in re.finditer(r'getIdentifier\s*\(', code):
            ln = sf.line_of(m.start())
            snippet = sf.text.splitlines()[ln - 1].strip() if ln - 1 < len(sf.text.splitlines()) \
                else ''
            self.dynamic.append((sf.path, ln, snippet[:120]))

    # -- strings --------------------------------------------------------------------------
    def format_args_for(self, code, call):
        """Format arguments applied to the text of a getString-like call (or None)."""
        if len(call.args) > 1:
            return [a[2] for a in call.args[1:]]
        # getString(R.string.x).format(a, b)
        m = re.match(r'\s*(?:\?|!!)?\.\s*format\s*\(', code[call.close + 1:call.close + 40])
        if m:
            fm = call_at_open(code, call.close + 1 + m.end() - 1)
            return [a[2] for a in fm.args]
        # String.format(getString(R.string.x), a) / String.format(locale, getString(..), a)
        outer = enclosing_call(code, call.open - len(call.name))
        if outer and outer.name == 'format' and outer.argidx >= 0:
            return [a[2] for a in outer.args[outer.argidx + 1:]]
        return []

    def on_string(self, sf, name, pos):
        d = self.need('string', name, sf.path)
        d.setdefault('nargs', 0)
        d.setdefault('int', set())
        call = enclosing_call(sf.code, pos)
        if not call or call.argidx != 0:
            return
        if call.name in ('getString', 'getText', 'string', 'getStringCompat'):
            args = self.format_args_for(sf.code, call)
        elif call.name == 'format':
            args = [a[2] for a in call.args[1:]]
        else:
            return
        if any(a.startswith('*') for a in args):
            return
        if len(args) > d['nargs']:
            d['nargs'] = len(args)
        ints = {k for k, a in enumerate(args) if is_int_arg(sf, a)}
        d['int'].update(ints)
        # an argument once seen as non-int stays %s
        d.setdefault('nonint', set()).update(k for k in range(len(args)) if k not in ints)

    def on_plurals(self, sf, name, pos):
        d = self.need('plurals', name, sf.path)
        d.setdefault('nfmt', 0)
        d.setdefault('count_first', True)
        call = enclosing_call(sf.code, pos)
        if not call or call.argidx != 0 or call.name not in ('getQuantityString',
                                                             'getQuantityText'):
            return
        qty = call.args[1][2] if len(call.args) > 1 else None
        fmt = [a[2] for a in call.args[2:]]
        if any(a.startswith('*') for a in fmt):
            return
        d['nfmt'] = max(d['nfmt'], len(fmt))
        if fmt and not (fmt[0] == qty or is_int_arg(sf, fmt[0])):
            d['count_first'] = False

    def on_array(self, sf, name, pos):
        d = self.need('array', name, sf.path)
        call = enclosing_call(sf.code, pos)
        if call and call.name == 'getIntArray':
            d['int'] = True
        if call and call.name == 'obtainTypedArray':
            d['typed'] = True

    def on_attr(self, sf, name, pos):
        d = self.need('attr', name, sf.path)
        fm = d.setdefault('formats', set())
        d['theme'] = True
        call = enclosing_call(sf.code, pos)
        if call and call.name == 'resolveAttribute':
            tail = sf.code[call.close:call.close + 400]
            if re.search(r'\.string\b', tail) or re.search(r'\.string\b', sf.code[pos - 400:pos]):
                fm.add('string')
                return
        fm.add('reference|color')
        if call and re.search(r'[Cc]olou?r', call.name):
            d['color_use'] = True

    def on_styleable(self, sf, name, pos):
        d = self.need('styleable', name, sf.path)
        call = enclosing_call(sf.code, pos)
        if call and call.argidx == 0 and call.name in TYPED_ARRAY_FORMATS:
            f = TYPED_ARRAY_FORMATS[call.name]
            if f:
                d.setdefault('formats', set()).add(f)

    def on_drawable(self, sf, d, pos):
        call = enclosing_call(sf.code, pos)
        if call and call.name == 'decodeResource':
            d['bitmap'] = True
        tail = sf.code[pos:pos + 200]
        if re.match(r'\w*\s*\)\s*(?:\?|!!)?\s*as\??\s*BitmapDrawable', tail) or \
                re.search(r'\(\s*BitmapDrawable\s*\)[^;\n]*$', sf.code[max(0, pos - 120):pos]):
            d['bitmap'] = True
        if re.match(r'\w*\s*\)\s*(?:\?|!!)?\s*as\??\s*AnimationDrawable', tail):
            d['animation'] = True
        if re.match(r'\w*\s*\)\s*(?:\?|!!)?\s*as\??\s*LayerDrawable', tail):
            d['layer'] = True

    # -- layouts -----------------------------------------------------------------------------
    def on_layout(self, sf, name, pos):
        self.need('layout', name, sf.path)
        lay = self.layout(name)
        lay['files'].add(sf.path)
        code = sf.code
        call = enclosing_call(code, pos)
        if call is None:
            return
        if call.name in ('inflate',):
            m = re.match(r'\s*(?:!!)?\s*\)?\s*as\??\s*([\w.]+)', code[call.close + 1:call.close + 80])
            if m:
                t = resolve_type_name(m.group(1), sf, self.index)
                if t and self.index.is_view(t):
                    lay['roots'][t] = lay['roots'].get(t, 0) + 1
            pre = code[max(0, call.open - 200):call.open]
            m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:[\w]+(?:\([^()]*\))?\s*\.\s*)*inflate\s*$',
                          pre)
            if m:
                t = resolve_type_name(m.group(1), sf, self.index)
                if t and self.index.is_view(t):
                    lay['roots'][t] = lay['roots'].get(t, 0) + 1
        if call.name == 'ArrayAdapter' and call.argidx == 1 and len(call.args) == 3:
            lay['textview_root'] = True
        if call.name == 'createFromResource' and call.argidx == 2:
            lay['textview_root'] = True
        if call.name in ('setDropDownViewResource',):
            lay['textview_root'] = True

    # -- ids -------------------------------------------------------------------------------------
    def block_subject(self, code, pos):
        """Subject of the when/switch block that directly holds pos, or None."""
        depth = 0
        i = pos - 1
        limit = max(0, pos - 6000)
        while i >= limit:
            c = code[i]
            if c == '}':
                depth += 1
            elif c == '{':
                if depth == 0:
                    pre = code[max(0, i - 300):i]
                    m = re.search(r'\b(when|switch)\s*\(((?:[^()]|\([^()]*\))*)\)\s*$', pre)
                    return m.group(2) if m else None
                depth -= 1
            i -= 1
        return None

    def id_context(self, sf, name, pos):
        code = sf.code
        ls = code.rfind('\n', 0, pos) + 1
        le = code.find('\n', pos)
        line = code[ls:le if le >= 0 else len(code)]
        call = enclosing_call(code, pos)
        if call:
            if call.name in VIEW_LOOKUP_FUNCS:
                return 'view', call
            if call.name in ('findItem', 'removeItem', 'setGroupVisible', 'setGroupEnabled',
                             'performIdentifierAction'):
                return 'menu', call
            if call.name == 'add' and re.search(r'\bmenu\b', code[max(0, call.open - 60):
                                                                  call.open], re.I):
                return 'other', call
            if call.argidx == 0 and (call.name in CONTAINER_FUNCS or call.name.endswith('Navigator')):
                return 'container', call
            if call.name in CONSTRAINT_FUNCS:
                return 'view', None
        if re.search(r'\bitemId\b|getItemId\s*\(\s*\)', line):
            return 'menu', None
        if re.search(r'(?:\.id|getId\s*\(\s*\))\s*[!=]=\s*$', code[max(0, pos - 40):pos - 5]) or \
                re.search(r'(?:\.id|getId\(\))\s*[!=]=\s*(?:\w+\.)*R\.id\.\w*$', line[:pos - ls + 1]):
            return 'view', None
        subj = self.block_subject(code, pos)
        if subj is not None:
            if re.search(r'itemId|getItemId', subj):
                return 'menu', None
            if re.search(r'(?:\.|^)id\s*$|getId\s*\(\s*\)\s*$|\bviewId\b|^\s*id\s*$', subj):
                return 'view', None
        m = re.search(r'containerId|fragmentContainer', line)
        if m and '=' in line[:pos - ls]:
            return 'container', None
        return 'other', None

    def nearest(self, sf, pos, refs):
        """The ref (pos, name) in the same class scope as pos, nearest before it (else after)."""
        if not refs:
            return None
        chain = sf.class_chain(pos)
        levels = [c[3] for c in chain] + [None]

        def level_of(p):
            c = sf.innermost_class(p)
            return c[3] if c else None
        for lv in levels:
            cands = [r for r in refs if level_of(r[0]) == lv]
            if not cands:
                continue
            before = [r for r in cands if r[0] < pos]
            if before:
                return before[-1]
            return min(cands, key=lambda r: r[0] - pos)
        return None

    def main_layout_refs(self, sf, layout_refs):
        """{class body start: [refs]} for the layouts a class shows as its own."""
        cache = getattr(sf, '_main_layouts', None)
        if cache is not None:
            return cache
        out = {}
        for r in layout_refs:
            c = main_layout_owner(sf, r[0])
            if c is not None:
                out.setdefault(c[3], []).append(r)
        sf._main_layouts = out
        return out

    def associate_layout(self, sf, pos, layout_refs):
        """The layout a view lookup at pos belongs to: one inflated earlier in the same function,
        else the enclosing class's own layout, else the nearest reference in the class."""
        fn = enclosing_function(sf.code, pos)
        if fn:
            local = [r for r in layout_refs if fn[1] < r[0] < pos]
            if local:
                return local[-1]
        mains = self.main_layout_refs(sf, layout_refs)
        for c in sf.class_chain(pos):
            refs = mains.get(c[3])
            if refs:
                before = [r for r in refs if r[0] < pos]
                return before[-1] if before else refs[0]
        return self.nearest(sf, pos, layout_refs)

    def linked_layouts(self, sf, pos, call=None):
        """Layouts for a lookup in a class that inflates none: the layout handed to this holder
        class elsewhere, or the own layout of the class the lookup goes through
        (fragment.requireView().findViewById, activity.findViewById, a subclass's super)."""
        for c in sf.class_chain(pos):
            if c[0] in self.index.links:
                return sorted(self.index.links[c[0]])
        types = []
        if call is not None:
            pre = sf.code[max(0, call.open - len(call.name) - 200):call.open - len(call.name)]
            m = re.search(r'(?<![\w.])(\w+)(?:\s*(?:\?|!!)?\.\s*\w+(?:\(\))?)*\s*(?:\?|!!)?\.\s*'
                          r'(?:<[^>]*>\s*)?$', pre)
            if m and m.group(1) not in ('this', 'it', 'super'):
                root = m.group(1)
                d = re.search(r'\b' + re.escape(root) + r'\s*:\s*([\w.]+)', sf.code)
                if d:
                    types.append(resolve_type_name(d.group(1), sf, self.index))
            elif m is None or m.group(1) in ('this', 'super'):
                for c in sf.class_chain(pos):
                    outer = [o for o in sf.classes() if o[3] < c[1] < o[2]]
                    outer.sort(key=lambda o: o[3])
                    types.append((sf.package + '.' if sf.package else '') +
                                 '.'.join([o[0] for o in outer] + [c[0]]))
                    break
        for t in types:
            for c in self.index.parents(t) if t else ():
                if self.index.main_layouts.get(c):
                    return self.index.main_layouts[c][:1]
        return []

    def on_id(self, sf, name, pos, layout_refs, menu_refs):
        is_android = name.startswith('android:')
        ctx, call = self.id_context(sf, name, pos)
        if not is_android:
            self.ids.setdefault(name, set()).add(sf.path)
        if ctx == 'menu':
            if is_android:
                return
            r = self.nearest(sf, pos, menu_refs)
            menus = [r[1]] if r else []
            if not menus:
                for c in sf.class_chain(pos):
                    if c[0] in self.index.menu_links:
                        menus = sorted(self.index.menu_links[c[0]])
                        break
            for mn in menus:
                self.add_menu_item(sf, mn, name, pos)
            return
        if ctx not in ('view', 'container'):
            return

        r = self.associate_layout(sf, pos, layout_refs)
        layouts = [r[1]] if r else self.linked_layouts(sf, pos, call)
        if not layouts:
            if not is_android:
                self.unplaced.setdefault(name, set()).add(sf.path)
            return
        for lay in layouts:
            vn = self.view_need(lay, name, sf.path, 'findViewById' if ctx == 'view' else ctx)
            vn.android = is_android
            if ctx == 'container':
                vn.hints.add('container')
                continue
            if call is not None:
                self.lookup_types(sf, call, vn)

    def add_menu_item(self, sf, menu, name, pos):
        m = self.menus.setdefault(menu, {'ids': {}, 'files': set()})
        self.need('menu', menu, sf.path)
        item = m['ids'].setdefault(name, {'action': None})
        tail = sf.code[pos:pos + 200]
        am = re.match(r'\w*\s*\)\s*(?:\?|!!)?\.\s*actionView\s*(?:\?|!!)?\s*as\??\s*([\w.]+)', tail)
        if am:
            item['action'] = resolve_type_name(am.group(1), sf, self.index)

    def lookup_types(self, sf, call, vn):
        code = sf.code
        if call.generic:
            vn.add_explicit(resolve_type_name(call.generic, sf, self.index))
        tail = code[call.close + 1:call.close + 120]
        m = re.match(r'\s*(?:!!)?\s*\)?\s*as\??\s*([\w.]+)', tail)
        if m:
            vn.add_explicit(resolve_type_name(m.group(1), sf, self.index))
            return
        pre = code[max(0, call.open - 200):call.open - len(call.name)]
        m = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*(?:\w+(?:\([^()]*\))?\s*\.\s*)*$', pre)
        if m and not sf.kotlin:
            vn.add_explicit(resolve_type_name(m.group(1), sf, self.index))
        ls = code.rfind('\n', 0, call.open) + 1
        head = code[ls:call.open]
        if re.match(r'\s*(?:\?|!!)?\s*\.\s*\w', code[call.close + 1:call.close + 40]):
            head = ''     # the assigned value is a member of the view, not the view
        m = re.search(r'\b(?:val|var)\s+(\w+)\s*:\s*([\w.]+)\??\s*(?:=|by\s+lazy)', head)
        if m:
            vn.add_explicit(resolve_type_name(m.group(2), sf, self.index))
        elif not sf.kotlin:
            m = re.search(r'\b([A-Z][\w.]*)\s+\w+\s*=\s*[^=]*$', head)
            if m and m.group(1) not in ('R',):
                vn.add_explicit(resolve_type_name(m.group(1), sf, self.index))
        else:
            m = re.search(r'(?:^|[^\w.])(\w+)\s*=\s*[^=]*$', head)
            if m:
                t = self.declared_type(sf, m.group(1))
                if t:
                    vn.add_explicit(t)
        for mem in member_usage(code, call.close + 1):
            self.add_member(vn, mem, sf)
        if SHAPE_BG_RE.match(code, call.close + 1):
            vn.hints.add('shape_bg')

    def declared_type(self, sf, var):
        m = re.search(r'\b(?:val|var)\s+' + re.escape(var) + r'\s*:\s*([\w.]+)', sf.code)
        if not m and not sf.kotlin:
            m = re.search(r'\b([A-Z][\w.]*)(?:<[^>]*>)?\s+' + re.escape(var) + r'\s*[;=]', sf.code)
        if m:
            t = resolve_type_name(m.group(1), sf, self.index)
            if t and (self.index.is_view(t) or (t not in self.index.classes and
                                                VIEW_NAME_RE.search(t.rsplit('.', 1)[-1]))):
                return t
        return None

    def add_member(self, vn, mem, sf):
        # a member of the explicitly named project class (or its project supertypes) says nothing
        for e in vn.explicit:
            for c in self.index.parents(e):
                if mem in self.index.classes.get(c, {}).get('members', ()):
                    return
        t = MEMBER_TYPES.get(mem)
        if t is None and len(mem) > 3 and mem[:3] in ('set', 'get') and mem[3].isupper():
            t = MEMBER_TYPES.get(mem[3].lower() + mem[4:])
        if t is None and len(mem) > 2 and mem.startswith('is') and mem[2].isupper():
            t = MEMBER_TYPES.get(mem[2].lower() + mem[3:])
        if t in ('PAGER', 'SHOWHIDE'):
            vn.hints.add(t)
            return
        if mem == 'adapter' or mem == 'setAdapter':
            vn.hints.add('adapter')
            return
        if t:
            vn.required.add(t)
            return
        if mem not in VIEW_BASE_MEMBERS:
            vn.unknown.add(mem)      # matched against the project's view classes later

    # -- synthetic ---------------------------------------------------------------------------
    def on_synthetic(self, sf, layout_refs):
        if not sf.synthetic and not self.synthetic_override(sf):
            return
        code = sf.code
        body_start = 0
        for m in _IMPORT_RE.finditer(code):
            body_start = max(body_start, m.end())
        explicit = {}
        star_main, star_view = [], []
        for layout, kind, single in sf.synthetic:
            if single:
                explicit[single] = layout
            elif kind == 'view':
                star_view.append(layout)
            else:
                star_main.append(layout)
        for lay, ids in self.synthetic_override(sf).items():
            for i in ids:
                explicit[i] = lay
        if not star_main and not star_view and not explicit:
            return
        declared_here = set(re.findall(r'\b(?:val|var|fun)\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)',
                                       code))
        declared_here |= set(re.findall(r'[(,]\s*(?:(?:private|val|var|override|vararg)\s+)*'
                                        r'(\w+)\s*:', code))
        declared_here |= set(re.findall(r'[{,]\s*(\w+)\s*(?:,\s*\w+\s*)*->', code))
        occ = {}
        for m in re.finditer(r'(?<![\w$])([a-z][A-Za-z0-9]*_[A-Za-z0-9_]*)\b', code[body_start:]):
            name = m.group(1)
            s = m.start(1) + body_start
            if name not in explicit:
                if name in declared_here or name in self.index.declared:
                    continue
            # part of a dotted package chain?
            k = s
            while k > 0 and (code[k - 1].isalnum() or code[k - 1] in '_.'):
                k -= 1
            chain = code[k:s]
            root = chain.split('.')[0] if chain else ''
            if chain and root in SYNTH_SKIP_ROOTS:
                continue
            if re.search(r'\bR\.\w+\.$', chain) or chain.endswith(('R.id.', 'id.')):
                continue
            after = code[s + len(name):s + len(name) + 3]
            if re.match(r'\s*\(', after) or code[max(0, s - 2):s] == '::':
                continue
            qualified = s > 0 and code[s - 1] == '.'
            occ.setdefault(name, []).append((s, qualified))
        for name in sorted(occ):
            uses = occ[name]
            if name in explicit:
                lay = explicit[name]
            else:
                lay = self.pick_synthetic_layout(sf, name, uses, star_main, star_view, layout_refs)
            if lay is None:
                continue
            vn = self.view_need(lay, name, sf.path, 'synthetic')
            self.need('layout', lay, sf.path)
            self.layout(lay)['files'].add(sf.path)
            self.ids.setdefault(name, set()).add(sf.path)
            for s, _q in uses:
                self.synthetic_usage(sf, name, s, vn)

    def synthetic_override(self, sf):
        out = {}
        for suffix, m in self.ov.get('synthetic_ids', {}).items():
            if sf.path.replace(os.sep, '/').endswith(suffix):
                for lay, ids in m.items():
                    out.setdefault(lay, []).extend(ids)
        return out

    def pick_synthetic_layout(self, sf, name, uses, star_main, star_view, layout_refs):
        cands = []
        nq = sum(1 for _s, q in uses if q)
        nu = len(uses) - nq
        if star_main and star_view and set(star_main) != set(star_view):
            cands = star_view if nq > nu else star_main
        else:
            cands = sorted(set(star_main) | set(star_view), key=(star_main + star_view).index)
        if not cands:
            return None
        # an id passed as the parent of inflate(R.layout.X, parent) is not inside X
        if len(cands) > 1:
            for s, _q in uses:
                call = enclosing_call(sf.code, s)
                if call and call.name == 'inflate':
                    for a in call.args:
                        m = re.search(r'\bR\.layout\.(\w+)', a[2])
                        if m and m.group(1) in cands and not (a[0] <= s <= a[1]):
                            cands = [c for c in cands if c != m.group(1)] or cands
        # already in one of the candidate layouts (res or this run)?
        for c in cands:
            if name in self.res.layout_ids.get(c, set()) or \
                    name in self.layouts.get(c, {}).get('views', {}):
                return c
        if len(cands) == 1:
            return cands[0]
        # the candidate whose R.layout reference is nearest before the first use (15 lines)
        votes = {}
        for s, _q in uses:
            ln = sf.line_of(s)
            best = None
            for p, lname in layout_refs:
                if lname in cands and p < s and ln - sf.line_of(p) <= 15:
                    best = lname
            if best:
                votes[best] = votes.get(best, 0) + 1
        if votes:
            return sorted(votes.items(), key=lambda kv: (-kv[1], kv[0]))[0][0]
        # else the candidate referenced first in the file (the class's own layout)
        order = [lname for _p, lname in sorted(layout_refs) if lname in cands]
        return order[0] if order else cands[0]

    def synthetic_usage(self, sf, name, s, vn):
        code = sf.code
        end = s + len(name)
        for mem in member_usage(code, end):
            self.add_member(vn, mem, sf)
        if SHAPE_BG_RE.match(code, end):
            vn.hints.add('shape_bg')
        ls = code.rfind('\n', 0, s) + 1
        head = code[ls:s]
        if re.match(r'\s*(?:\?|!!)?\s*\.\s*\w', code[end:end + 40]):
            head = ''     # the assigned value is a member of the view, not the view
        m = re.search(r'\b(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w!?.]*$', head)
        if m:
            t = resolve_type_name(m.group(1), sf, self.index)
            if t and self.index.is_view(t):
                vn.add_explicit(t)
        else:
            m = re.search(r'(?:^|[^\w.])(\w+)\s*=\s*[\w!?.]*$', head)
            if m:
                t = self.declared_type(sf, m.group(1))
                if t:
                    vn.add_explicit(t)
        m = re.match(r'\s*(?:!!)?\s*\)?\s*as\??\s*([\w.]+)', code[end:end + 80])
        if m and code[s - 1:s] == '(':
            t = resolve_type_name(m.group(1), sf, self.index)
            if t and self.index.is_view(t):
                vn.add_explicit(t)
        # with(id) { ... }
        m = re.search(r'\bwith\s*\(\s*(?:[\w!?.]*\.)?$', code[max(0, s - 60):s])
        if m:
            mm = re.match(r'\s*\)\s*\{', code[end:end + 10])
            if mm:
                b = end + mm.end() - 1
                for mem in block_members(code, b):
                    self.add_member(vn, mem, sf)


def main_layout_owner(sf, pos):
    """Class (name, start, end, body) that shows the layout referenced at pos as its own: named
    in its header (Fragment(R.layout.x)), set with setContentView, returned by a layoutId-like
    member, or inflated in onCreateView. None for other references."""
    owner = None
    for c in sf.classes():
        if c[1] <= pos < c[3]:
            owner = c
    if owner is not None:
        return owner
    call = enclosing_call(sf.code, pos)
    ls = sf.code.rfind('\n', 0, pos) + 1
    line = sf.code[ls:pos]
    if (call and call.name in ('setContentView', 'setView')) or \
            re.search(r'\b(?:layoutId|layoutRes|layoutResId|contentLayoutId|layout|'
                      r'layoutResource)\s*(?::\s*Int)?\s*(?:get\(\)\s*)?=\s*$', line) or \
            re.search(r'\bget\(\)\s*=\s*$', line):
        return sf.innermost_class(pos)
    if call and call.name == 'inflate':
        fn = enclosing_function(sf.code, pos)
        if fn and fn[0] == 'onCreateView':
            return sf.innermost_class(pos)
    return None


_FUN_HEAD_KT = re.compile(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\((?:[^(){};]|\([^()]*\))*\)'
                         r'\s*(?::\s*[^{};=]+?)?\s*$')
_FUN_HEAD_JAVA = re.compile(r'\b(\w+)\s*\((?:[^(){};]|\([^()]*\))*\)\s*(?:throws\s+[\w.,\s]+)?$')
_NOT_FUN = {'if', 'for', 'while', 'switch', 'catch', 'synchronized', 'when', 'try', 'else',
            'return', 'new', 'super', 'this'}


def enclosing_function(code, pos):
    """(name, body_open, body_close) of the innermost function whose body holds pos."""
    depth = 0
    i = pos - 1
    limit = max(0, pos - 20000)
    while i >= limit:
        c = code[i]
        if c == '}':
            depth += 1
        elif c == '{':
            if depth == 0:
                pre = code[max(0, i - 400):i]
                m = _FUN_HEAD_KT.search(pre)
                if not m:
                    m = _FUN_HEAD_JAVA.search(pre)
                    if m and (m.group(1) in _NOT_FUN or
                              re.search(r'\bnew\s+[\w.<>]+\s*\([^()]*\)\s*$', pre)):
                        m = None
                if m:
                    return (m.group(1), i, match_brace(code, i))
            else:
                depth -= 1
        i -= 1
    return None


def member_usage(code, end):
    """Members used on the expression that ends at `end` (x.foo, x?.foo(), x.apply { foo = }...)."""
    out = []
    m = re.match(r'\s*(?:\?|!!)?\s*\.\s*(\w+)', code[end:end + 200])
    if not m:
        return out
    mem = m.group(1)
    after = end + m.end()
    if mem in ('apply', 'run'):
        mm = re.match(r'\s*\{', code[after:after + 10])
        if mm:
            out.extend(block_members(code, after + mm.end() - 1))
        return out
    if mem in ('also', 'let', 'takeIf', 'takeUnless'):
        mm = re.match(r'\s*\{\s*(?:(\w+)\s*->)?', code[after:after + 60])
        if mm:
            var = mm.group(1) or 'it'
            b = after + code[after:].find('{')
            e = match_brace(code, b)
            for m2 in re.finditer(r'\b' + re.escape(var) + r'\s*(?:\?|!!)?\.\s*(\w+)', code[b:e]):
                out.append(m2.group(1))
        return out
    out.append(mem)
    return out


def block_members(code, brace):
    """Bare members used at statement level in a lambda-with-receiver block."""
    e = match_brace(code, brace)
    body = code[brace + 1:e]
    out = []
    depth = 0
    # only the block's own level: drop nested blocks
    flat = []
    for c in body:
        if c == '{':
            depth += 1
        elif c == '}':
            depth -= 1
        elif depth == 0:
            flat.append(c)
            continue
        flat.append(' ')
    flat = ''.join(flat)
    for m in re.finditer(r'(?:^|[\n;])\s*(\w+)\s*(?:\(|=[^=]|\+=|\{)', flat):
        out.append(m.group(1))
    return out


# ---------------------------------------------------------------------------------------------
# XML editing helpers (insert, never replace)
# ---------------------------------------------------------------------------------------------
TAG_ORDER = {'string': 0, 'plurals': 1, 'string-array': 2, 'integer-array': 3, 'array': 4,
             'color': 5, 'dimen': 6, 'integer': 7, 'bool': 8, 'attr': 9,
             'declare-styleable': 10, 'style': 11, 'item': 12}
_TAG_RE = re.compile(r'<!--.*?-->|<!\[CDATA\[.*?\]\]>|<\?.*?\?>|<(/?)([\w:.-]+)((?:[^>"\']|"[^"]*"|'
                     r"'[^']*')*?)(/?)>", re.S)


def top_level_elements(text):
    """[(start, end, tag, name)] for the children of the root element."""
    out = []
    depth = 0
    cur = None
    for m in _TAG_RE.finditer(text):
        if m.group(2) is None:
            continue
        closing, tag, attrs, selfclose = m.group(1), m.group(2), m.group(3), m.group(4)
        if closing:
            depth -= 1
            if depth == 1 and cur:
                out.append((cur[0], m.end(), cur[1], cur[2]))
                cur = None
            continue
        if depth == 1:
            nm = re.search(r'\bname\s*=\s*"([^"]*)"', attrs)
            name = nm.group(1) if nm else ''
            if selfclose:
                out.append((m.start(), m.end(), tag, name))
            else:
                cur = (m.start(), tag, name)
        if not selfclose:
            depth += 1
    return out


def entry_key(tag, name):
    return (TAG_ORDER.get(tag, 20), name.lower(), name)


def insert_entries(text, entries):
    """Insert [(tag, name, xml)] into a <resources> text at sorted positions."""
    tops = top_level_elements(text)
    inserts = []
    for tag, name, xml in sorted(entries, key=lambda e: entry_key(e[0], e[1])):
        k = entry_key(tag, name)
        pos = None
        for s, e, t, n in tops:
            if entry_key(t, n) > k:
                pos = text.rfind('\n', 0, s) + 1
                break
        if pos is None:
            pos = text.rfind('</resources>')
            pos = text.rfind('\n', 0, pos) + 1 if pos >= 0 else len(text)
        inserts.append((pos, xml))
    # apply from the end, keeping the sorted order of inserts at the same position
    grouped = {}
    for pos, xml in inserts:
        grouped.setdefault(pos, []).append(xml)
    for pos in sorted(grouped, reverse=True):
        text = text[:pos] + ''.join(grouped[pos]) + text[pos:]
    return text


def new_values_text(entries):
    body = ''.join(xml for _t, _n, xml in sorted(entries, key=lambda e: entry_key(e[0], e[1])))
    return HEADER + MARK + '<resources>\n' + body + '</resources>\n'


def add_children(text, root_tags, children_xml):
    """Insert children before the closing tag of the element (root or the named style or
    styleable) found by root_tags = (tag, name or None). Returns new text or None."""
    tag, name = root_tags
    depth = 0
    for m in _TAG_RE.finditer(text):
        if m.group(2) is None:
            continue
        closing, t, attrs, selfclose = m.group(1), m.group(2), m.group(3), m.group(4)
        if closing:
            depth -= 1
            continue
        hit = t == tag and (name is None and depth == 0 or
                            name is not None and re.search(r'\bname\s*=\s*"' + re.escape(name) +
                                                           '"', attrs))
        if hit:
            if selfclose:
                head = text[:m.end() - 2].rstrip() + '>\n'
                indent = re.match(r'[ \t]*', text[text.rfind('\n', 0, m.start()) + 1:]).group()
                return head + children_xml + indent + '</' + t + '>' + text[m.end():]
            # find matching close
            d = 0
            for m2 in _TAG_RE.finditer(text, m.end()):
                if m2.group(2) is None:
                    continue
                if m2.group(1):
                    if d == 0:
                        pos = text.rfind('\n', 0, m2.start()) + 1
                        if not text[pos:m2.start()].strip() == '':
                            pos = m2.start()
                            children_xml = '\n' + children_xml
                        return text[:pos] + children_xml + text[pos:]
                    d -= 1
                elif not m2.group(4):
                    d += 1
            return None
        if not selfclose:
            depth += 1
    return None


def style_items(text, name):
    """Item names set in the style `name` of a values text."""
    m = re.search(r'<style\s[^>]*name\s*=\s*"' + re.escape(name) + r'"[^>]*?(/?)>', text)
    if not m or m.group(1):
        return set()
    e = text.find('</style>', m.end())
    return set(re.findall(r'<item\s[^>]*name\s*=\s*"([^"]+)"', text[m.end():e]))


# ---------------------------------------------------------------------------------------------
# Generation
# ---------------------------------------------------------------------------------------------
def tag_for(fqn):
    """(tag, extra attribute) for a view class."""
    if fqn in VIEW_PARENTS and fqn.startswith(INFLATER_SIMPLE_PREFIXES):
        return fqn.rsplit('.', 1)[1], ''
    parts = fqn.split('.')
    # nested class: a.b.Outer.Inner -> <view class="a.b.Outer$Inner">
    caps = [k for k, p in enumerate(parts) if p[:1].isupper()]
    if len(caps) > 1:
        cls = '.'.join(parts[:caps[0] + 1]) + '$' + '$'.join(parts[caps[0] + 1:])
        return 'view', ' class="%s"' % cls
    return fqn, ''


VIEW_NAME_RE = re.compile(r'(View|Layout|Button|Bar|Text|Image|Pager|Group|Toolbar|Spinner|Picker|'
                          r'Chip|Switch|CheckBox|EditText|Card|Container|Indicator|Tabs?|Input|'
                          r'Flow|Lock|Item)$')


class Generator:
    def __init__(self, an, res_dir, manifest, dry_run=False, extend=True, res_scan=True):
        self.an = an
        self.index = an.index
        self.res = an.res
        self.lib = an.lib
        self.ov = an.ov
        self.res_dir = res_dir
        self.manifest = manifest
        self.dry = dry_run
        self.extend = extend
        self.res_scan = res_scan
        self.values = {}         # file -> [(tag, name, xml)]
        self.files = {}          # relpath -> ('text'|'bytes'|'copy', data)
        self.edits = {}          # relpath -> [callable(text)->text]
        self.made = {}           # type -> [names]
        self.extended = []       # descriptions
        self.planned = {t: set() for t in RES_TYPES}   # field names planned

    # -- bookkeeping -------------------------------------------------------------------------
    def exists(self, t, name):
        f = field_name(name)
        return f in self.res.have.get(t, set()) or f in self.lib.get(t, set()) or \
            f in self.planned[t]

    def add_value(self, fname, t, tag, name, xml):
        self.values.setdefault(fname, []).append((tag, name, xml))
        self.planned[t].add(field_name(name))
        self.made.setdefault(t, []).append(name)

    def add_file(self, t, relpath, kind, data, name):
        self.files[relpath] = (kind, data)
        self.planned[t].add(field_name(name))
        self.made.setdefault(t, []).append(name)

    def add_edit(self, relpath, fn, desc):
        self.edits.setdefault(relpath, []).append(fn)
        self.extended.append(desc)

    # -- main ---------------------------------------------------------------------------------
    def run(self):
        an = self.an
        if self.res_scan:
            self.merge_xml_refs()
        self.manifest_refs()
        self.gen_styles()          # before attrs (theme attr values) and colors
        self.gen_attrs()
        self.gen_layouts()
        self.gen_menus()
        self.gen_ids()
        self.gen_strings()
        self.gen_plurals()
        self.gen_arrays()
        self.gen_colors()
        self.gen_simple_values()
        self.gen_drawables()
        self.gen_file_types()
        self.gen_dynamic()

    def merge_xml_refs(self):
        for t, n in sorted(self.res.xml_refs):
            if t == 'style':
                self.an.need('style', field_name(n), '<res>')['dotted'] = n
            elif t in ('string', 'color', 'dimen', 'drawable', 'mipmap', 'integer', 'bool',
                       'array', 'layout', 'anim', 'animator', 'font', 'xml', 'raw', 'menu',
                       'plurals', 'transition', 'navigation', 'interpolator'):
                if field_name(n) == n:
                    self.an.need(t, n, '<res>')
            elif t == 'attr':
                if not self.exists('attr', n):
                    d = self.an.need('attr', n, '<res>')
                    d.setdefault('formats', set()).add('reference|color')

    def manifest_refs(self):
        if os.path.exists(self.manifest):
            text = open(self.manifest, encoding='utf-8').read()
            for t, n in re.findall(r'@(?!android:)(\w+)/([\w.]+)', text):
                if t == 'style':
                    self.an.need('style', field_name(n), '<manifest>')['dotted'] = n
                elif t in RES_TYPES and t != 'id':
                    self.an.need(t, n, '<manifest>')
        else:
            self.an.need('string', 'app_name', '<manifest>')
            self.an.need('style', 'AppTheme', '<manifest>')['dotted'] = 'AppTheme'
            self.files[os.path.relpath(self.manifest, self.res_dir)] = ('text', (
                HEADER +
                '<manifest xmlns:android="http://schemas.android.com/apk/res/android"\n'
                '    package="%s">\n\n'
                '    <uses-sdk\n'
                '        android:minSdkVersion="21"\n'
                '        android:targetSdkVersion="34" />\n\n'
                '    <application\n'
                '        android:label="@string/app_name"\n'
                '        android:theme="@style/AppTheme" />\n\n'
                '</manifest>\n') % APP_PACKAGE)
            self.made.setdefault('manifest', []).append('AndroidManifest.xml')

    # -- styles and themes ---------------------------------------------------------------------
    def style_names(self):
        names = {}
        for f, d in self.an.needs['style'].items():
            dotted = d.get('dotted') or f.replace('_', '.')
            names[f] = dotted
        return names

    @staticmethod
    def is_theme(name):
        return 'Theme' in name and 'ThemeOverlay' not in name and 'AlertDialog' not in name \
            and not ('Alert' in name and 'Dialog' in name)

    def style_parent(self, name, all_names):
        ov = self.ov.get('styles', {}).get(name)
        if ov and 'parent' in ov:
            return ov['parent'], dict(ov.get('items', {}))
        dark = 'Dark' in name
        light = '' if dark else '.Light'
        items = {}
        words = [w.lower() for w in words_of(name.replace('.', '_'))]
        colour_word = next((w for w in words if w in NAMED_COLORS and w not in ('tan',)), None)
        texty = 'TextAppearance' in name or name.endswith(('TextStyle', 'Text')) or \
            'TextStyle' in name
        if texty:
            items['android:textSize'] = '16sp' if re.search(r'Name|Title|Header', name) \
                else '14sp'
            if re.search(r'Warn|Error|Alert|Red', name):
                items['android:textColor'] = '#E53935'
            elif 'textColor' not in items:
                items['android:textColor'] = '#FFFFFF' if dark else '#212121'
        elif colour_word and ('Theme' in name or 'Dialog' in name):
            c = '#' + NAMED_COLORS[colour_word]
            items['colorPrimary'] = c
            items['colorAccent'] = c
        if '.' in name:
            prefix = name.rsplit('.', 1)[0]
            if (prefix in all_names or self.exists('style', prefix)) and \
                    ('Dark' in prefix or not dark or not self.is_theme(name)):
                return None, items
        if 'BottomSheet' in name:
            return 'Theme.MaterialComponents%s.BottomSheetDialog' % light, items
        if 'AlertDialog' in name or ('Alert' in name and 'Dialog' in name):
            return 'ThemeOverlay.MaterialComponents.Dialog.Alert', items
        if 'Dialog' in name and 'Theme' in name:
            return 'Theme.MaterialComponents%s.Dialog' % light, items
        if 'Popup' in name:
            return 'Widget.MaterialComponents.PopupMenu', items
        if 'ThemeOverlay' in name:
            return 'ThemeOverlay.MaterialComponents', items
        if name.startswith('AppTheme') or 'Theme' in name:
            return 'Theme.MaterialComponents%s.NoActionBar' % light, items
        if texty:
            return '@android:style/TextAppearance.Material.Body1', items
        if 'Button' in name:
            return 'Widget.MaterialComponents.Button', items
        if '.' in name:
            return '', items
        return None, items

    def theme_attr_names(self):
        out = set()
        for n, d in self.an.needs['attr'].items():
            if d.get('theme') and not self.exists_lib('attr', n):
                out.add(n)
        return out

    def exists_lib(self, t, n):
        return n in self.lib.get(t, set())

    def theme_attr_value(self, attr, dark):
        ta = self.ov.get('theme_attrs', {}).get(attr)
        if ta:
            v = ta.get('dark' if dark else 'light')
            if v is not None:
                return xml_text(v) if ta.get('format') == 'string' else v
        fmts = self.attr_formats(attr)
        if fmts == 'string':
            return xml_text(text_from_name(attr))
        if fmts in ('boolean',):
            return 'false'
        if fmts == 'dimension':
            return dimen_for(attr)
        if fmts == 'integer':
            return '1'
        snake = '_'.join(w.lower() for w in words_of(attr))
        used_as_color = self.an.needs['attr'].get(attr, {}).get('color_use')
        if re.search(r'Icon|Ic[A-Z]|Bubble|Placeholder|Empty|Drawable|Image|Avatar|Logo', attr) and \
                not re.search(r'(Colou?r|Text)$', attr) and not used_as_color:
            return '@drawable/theme_' + snake
        return '@color/theme_' + snake + ('_dark' if dark else '')

    def gen_styles(self):
        names = self.style_names()
        all_dotted = set(names.values())
        want = sorted(names.items(), key=lambda kv: kv[1])
        theme_attrs = sorted(self.theme_attr_names())
        for f, dotted in want:
            if self.exists('style', dotted):
                continue
            parent, items = self.style_parent(dotted, all_dotted)
            is_theme = self.is_theme(dotted)
            if is_theme:
                dark = 'Dark' in dotted
                for a in theme_attrs:
                    items.setdefault(a, self.theme_attr_value(a, dark))
            pattr = '' if parent is None else ' parent="%s"' % parent
            if items:
                body = ''.join('        <item name="%s">%s</item>\n' % (k, items[k])
                               for k in sorted(items))
                xml = '    <style name="%s"%s>\n%s    </style>\n' % (dotted, pattr, body)
            else:
                xml = '    <style name="%s"%s />\n' % (dotted, pattr)
            fname = 'themes.xml' if is_theme or dotted.startswith('AppTheme') else 'styles.xml'
            self.add_value(fname, 'style', 'style', dotted, xml)
        # themes already in res: add the theme attributes they lack
        if self.extend and theme_attrs:
            vdir = os.path.join(self.res_dir, 'values')
            for fn in sorted(os.listdir(vdir)) if os.path.isdir(vdir) else []:
                if not fn.endswith('.xml'):
                    continue
                text = open(os.path.join(vdir, fn), encoding='utf-8').read()
                for m in re.finditer(r'<style\s[^>]*name\s*=\s*"([^"]+)"', text):
                    sname = m.group(1)
                    if not self.is_theme(sname):
                        continue
                    have = style_items(text, sname)
                    missing = [a for a in theme_attrs if a not in have]
                    if not missing:
                        continue
                    dark = 'Dark' in sname
                    xml = ''.join('        <item name="%s">%s</item>\n' %
                                  (a, self.theme_attr_value(a, dark)) for a in missing)
                    self.add_edit(os.path.join('values', fn),
                                  (lambda t, s=sname, x=xml: add_children(t, ('style', s), x)),
                                  'style %s: +%d theme attrs' % (sname, len(missing)))
                    self.theme_value_resources(missing, dark)
        # resources the theme attribute values point at
        if theme_attrs:
            self.theme_value_resources(theme_attrs, False)
            if any('Dark' in d and self.is_theme(d) for d in all_dotted):
                self.theme_value_resources(theme_attrs, True)

    def theme_value_resources(self, attrs, dark):
        for a in attrs:
            v = self.theme_attr_value(a, dark)
            if v.startswith('@color/'):
                n = v[7:]
                self.an.need('color', n, '<theme>')['theme_dark'] = dark
                self.an.needs['color'][n]['theme_attr'] = a
            elif v.startswith('@drawable/'):
                self.an.need('drawable', v[10:], '<theme>')

    # -- attrs and styleables ----------------------------------------------------------------------
    def attr_formats(self, name):
        ov = self.ov.get('attr_formats', {}).get(name)
        if ov:
            return ov
        ta = self.ov.get('theme_attrs', {}).get(name)
        if ta and ta.get('format'):
            return ta['format']
        fm = set()
        d = self.an.needs['attr'].get(name)
        if d:
            fm |= d.get('formats', set())
        fm |= self.styleable_attr_formats.get(name, set()) if hasattr(self, 'styleable_attr_formats') \
            else set()
        parts = set()
        for f in fm:
            parts.update(f.split('|'))
        if not parts:
            parts = {'reference', 'color'}
        if 'string' in parts and len(parts) > 1:
            parts.add('reference')
        return '|'.join(p for p in FORMAT_ORDER if p in parts)

    def styleables(self):
        """styleable name -> {attr: formats}"""
        sty = self.an.needs['styleable']
        bases = {n for n in sty if not any(n.startswith(b + '_') for b in sty if b != n)}
        out = {b: {} for b in bases}
        for n, d in sty.items():
            if n in bases and not any(n.startswith(b + '_') for b in bases if b != n):
                continue
            base = max((b for b in bases if n.startswith(b + '_')), key=len, default=None)
            if base is None:
                base = n.split('_', 1)[0]
                out.setdefault(base, {})
            attr = n[len(base) + 1:]
            if attr.startswith('android_'):
                attr = 'android:' + attr[len('android_'):]
            out[base].setdefault(attr, set()).update(d.get('formats', set()))
        return out

    def gen_attrs(self):
        sty = self.styleables()
        self.styleable_attr_formats = {}
        for b, attrs in sty.items():
            for a, f in attrs.items():
                self.styleable_attr_formats.setdefault(a, set()).update(f)
        want = set(a for a in self.an.needs['attr'])
        for b, attrs in sty.items():
            want |= {a for a in attrs if not a.startswith('android:')}
        for a in sorted(want):
            if self.exists('attr', a):
                continue
            xml = '    <attr name="%s" format="%s" />\n' % (a, self.attr_formats(a))
            self.add_value('attrs.xml', 'attr', 'attr', a, xml)
        for b in sorted(sty):
            attrs = sty[b]
            if self.exists('styleable', b):
                have = self.res.styleable_attrs.get(b, set())
                missing = [a for a in sorted(attrs) if a not in have]
                if missing and self.extend and b in self.res.styleable_attrs:
                    xml = ''.join('        <attr name="%s" />\n' % a for a in missing)
                    fn = self.find_values_file('declare-styleable', b)
                    if fn:
                        self.add_edit(fn, (lambda t, s=b, x=xml:
                                           add_children(t, ('declare-styleable', s), x)),
                                      'declare-styleable %s: +%s' % (b, ', '.join(missing)))
                continue
            if attrs:
                body = ''.join('        <attr name="%s" />\n' % a for a in sorted(attrs))
                xml = '    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (b, body)
            else:
                xml = '    <declare-styleable name="%s" />\n' % b
            self.add_value('attrs.xml', 'styleable', 'declare-styleable', b, xml)

    def find_values_file(self, tag, name):
        vdir = os.path.join(self.res_dir, 'values')
        if not os.path.isdir(vdir):
            return None
        for fn in sorted(os.listdir(vdir)):
            if fn.endswith('.xml'):
                text = open(os.path.join(vdir, fn), encoding='utf-8').read()
                if re.search(r'<' + tag + r'\s[^>]*name\s*=\s*"' + re.escape(name) + '"', text):
                    return os.path.join('values', fn)
        return None

    # -- layouts -------------------------------------------------------------------------------------
    def looks_like_view(self, fqn):
        if not fqn:
            return False
        if self.index.is_view(fqn):
            return True
        known = fqn in self.index.classes or fqn in VIEW_PARENTS
        return not known and bool(VIEW_NAME_RE.search(fqn.rsplit('.', 1)[-1]))

    def choose_type(self, layout, vid, vn):
        ovt = self.ov.get('view_types', {})
        o = ovt.get(layout + '/' + vid) or ovt.get(vid)
        if o:
            return FRAMEWORK_SIMPLE.get(o, o), None
        explicit = [t for t, _c in sorted(vn.explicit.items(), key=lambda kv: (-kv[1], kv[0]))
                    if t and t != V + 'View' and self.looks_like_view(t)]
        constraints = set(explicit) | set(vn.required)
        words = vid.lower().split('_')
        prefix = PREFIX_TYPES.get(words[0]) if len(words) > 1 else None
        suffix = SUFFIX_TYPES.get(words[-1]) if len(words) > 1 else None
        hint_types = []
        custom = self.custom_owner(vid, vn.unknown)
        if custom:
            hint_types.append(custom)
        pager = 'androidx.viewpager2.widget.ViewPager2' if 'vp2' in words or \
            'pager2' in words else 'androidx.viewpager.widget.ViewPager'
        if 'PAGER' in vn.hints:
            hint_types.append(pager)
        if 'adapter' in vn.hints and 'PAGER' not in vn.hints:
            hint_types.append('androidx.recyclerview.widget.RecyclerView')
        if 'SHOWHIDE' in vn.hints:
            hint_types.append('com.google.android.material.floatingactionbutton.'
                              'FloatingActionButton')
        if 'container' in vn.hints:
            hint_types.append('androidx.fragment.app.FragmentContainerView' if words[0] == 'fcv'
                              else W + 'FrameLayout')
        cands = []
        for c in explicit + hint_types + [prefix, suffix] + sorted(vn.required):
            if c and c not in cands:
                cands.append(c)
        if 'adapter' in vn.hints and prefix and prefix in (
                W + 'ListView', W + 'Spinner', 'androidx.viewpager.widget.ViewPager',
                'androidx.viewpager2.widget.ViewPager2', W + 'GridView'):
            cands.insert(0, prefix)
            constraints.discard('androidx.recyclerview.widget.RecyclerView')
        valid = [c for c in cands if all(self.index.is_subtype(c, x) for x in constraints)]
        if valid:
            # by source: what the code names, what its members imply, the id's prefix, its
            # suffix, then the least class the members need
            groups = [explicit, [h for h in hint_types if h.startswith(('ru.', 'com.soldebex'))],
                      [prefix] if prefix else [], hint_types, [suffix] if suffix else [],
                      sorted(vn.required)]
            for g in groups:
                ok = [c for c in g if c in valid]
                if ok:
                    return max(ok, key=lambda c: (self.index.depth(c), -cands.index(c))), None
        if explicit:
            return explicit[0], 'conflicting uses %s' % sorted(constraints)
        if vn.required:
            req = sorted(vn.required, key=lambda c: -self.index.depth(c))
            return req[0], 'conflicting uses %s' % sorted(constraints)
        return V + 'View', None

    def shape_bg(self, vid, fqn, hints):
        """android:background line for views the code treats as GradientDrawable-backed."""
        if 'shape_bg' in hints or any(self.index.classes.get(c, {}).get('shape_bg')
                                      for c in self.index.parents(fqn)):
            name = 'bg_' + (vid[8:] if vid.startswith('android:') else vid)
            self.an.need('drawable', name, '<layout>')['shape'] = True
            return 'android:background="@drawable/%s"' % name
        return None

    def custom_owner(self, vid, members):
        """The one project view class that has every member in `members` (or None)."""
        if not members:
            return None
        if not hasattr(self, '_view_classes'):
            self._view_classes = {}
            for fqn in self.index.classes:
                if self.index.is_view(fqn):
                    ms = set()
                    for c in self.index.parents(fqn):
                        ms |= self.index.classes.get(c, {}).get('members', set())
                    self._view_classes[fqn] = ms
        owners = sorted(f for f, ms in self._view_classes.items() if members <= ms and
                        not self.index.classes[f].get('abstract'))
        if len(owners) > 1:
            words = set(vid.lower().split('_')) - {'view', 'layout', 'container', 'item'}
            scored = sorted((-len(words & set(w.lower() for w in words_of(f.rsplit('.', 1)[-1]))), f)
                            for f in owners)
            if scored[0][0] < 0 and (len(scored) == 1 or scored[1][0] > scored[0][0]):
                return scored[0][1]
            return None
        return owners[0] if owners else None

    def view_xml(self, vid, fqn, root_is_linear_fill, indent='    ', hints=()):
        tag, extra = tag_for(fqn)
        is_group = self.index.is_subtype(fqn, V + 'ViewGroup') and \
            fqn not in VIEW_GROUPS_NOT_CONTAINERS
        fill = fqn in ('androidx.recyclerview.widget.RecyclerView',
                       'androidx.viewpager.widget.ViewPager',
                       'androidx.viewpager2.widget.ViewPager2', 'android.webkit.WebView',
                       'androidx.fragment.app.FragmentContainerView', W + 'ListView',
                       'androidx.swiperefreshlayout.widget.SwipeRefreshLayout',
                       'androidx.core.widget.NestedScrollView', W + 'ScrollView') or \
            (fqn == W + 'FrameLayout' and 'container' in vid)
        narrow = any(self.index.is_subtype(fqn, c) for c in (
            W + 'ImageView', W + 'CompoundButton', W + 'ProgressBar', W + 'Button')) and \
            not self.index.is_subtype(fqn, W + 'SeekBar')
        width = 'wrap_content' if narrow else 'match_parent'
        if fqn == W + 'ProgressBar' or fqn.endswith('CircularProgressIndicator'):
            width = 'wrap_content'
        idv = '@android:id/' + vid[8:] if vid.startswith('android:') else '@+id/' + vid
        lines = ['<%s%s' % (tag, extra), '    android:id="%s"' % idv,
                 '    android:layout_width="%s"' % width]
        if fill and root_is_linear_fill:
            lines += ['    android:layout_height="0dp"', '    android:layout_weight="1"']
        else:
            lines += ['    android:layout_height="wrap_content"']
        if fqn.endswith('.Toolbar') or fqn.endswith('MaterialToolbar'):
            lines += ['    android:minHeight="56dp"']
        if is_group and fqn in (W + 'LinearLayout', 'androidx.appcompat.widget.LinearLayoutCompat'):
            lines += ['    android:orientation="vertical"']
        bg = self.shape_bg(vid, fqn, hints)
        if bg:
            lines += ['    ' + bg]
        out = ''.join(indent + l + '\n' for l in lines[:-1]) + indent + lines[-1] + ' />\n'
        return out

    def gen_layouts(self):
        an = self.an
        for lay, views in sorted(self.ov.get('layout_views', {}).items()):
            for spec in views:
                vid, _, typ = spec.partition(':')
                vn = an.view_need(lay, vid, '<overrides>', 'override')
                if typ:
                    vn.add_explicit(FRAMEWORK_SIMPLE.get(typ, typ))
                an.need('layout', lay, '<overrides>')
        names = sorted(set(an.needs['layout']) | set(an.layouts))
        for lay in names:
            info = an.layouts.get(lay, {'views': {}, 'roots': {}, 'textview_root': False})
            if self.exists_lib('layout', lay):
                continue
            typed = {}
            for vid in sorted(info['views']):
                fqn, warn = self.choose_type(lay, vid, info['views'][vid])
                typed[vid] = fqn
                if warn:
                    an.warnings.append('layout %s, id %s: %s; chose %s' % (lay, vid, warn, fqn))
                if fqn in self.index.classes and not self.index.classes[fqn]['has_attrs_ctor']:
                    an.warnings.append('layout %s, id %s: %s has no (Context, AttributeSet) '
                                       'constructor' % (lay, vid, fqn))
            path = os.path.join('layout', lay + '.xml')
            if lay in self.res.have['layout'] or os.path.exists(os.path.join(self.res_dir, path)):
                have = self.res.layout_ids.get(lay, set())
                missing = [v for v in sorted(typed) if v not in have]
                ltext = open(os.path.join(self.res_dir, path), encoding='utf-8').read() \
                    if os.path.exists(os.path.join(self.res_dir, path)) else ''
                rt = self.root_tag(ltext)
                rfqn = FRAMEWORK_SIMPLE.get(rt, rt)
                if missing and (rfqn in VIEW_PARENTS or rfqn in self.index.classes) and \
                        not self.index.is_subtype(rfqn, V + 'ViewGroup') and rt != 'merge':
                    an.warnings.append('layout %s: root %s cannot hold %s' %
                                       (lay, rt, ', '.join(missing)))
                    continue
                if missing and self.extend:
                    xml = ''.join(self.view_xml(v, typed[v], False,
                                                hints=info['views'][v].hints) for v in missing)
                    self.add_edit(path, (lambda t, x=xml: add_children(t, (self.root_tag(t),
                                                                             None), x)),
                                  'layout %s: +%s' % (lay, ', '.join(missing)))
                    self.made.setdefault('id (added to existing layouts)', []).extend(missing)
                continue
            root = self.ov.get('layout_roots', {}).get(lay)
            if root:
                root = FRAMEWORK_SIMPLE.get(root, root)
            elif info['roots']:
                root = sorted(info['roots'].items(), key=lambda kv: (-kv[1], kv[0]))[0][0]
            elif info['textview_root']:
                root = W + 'TextView'
            else:
                root = W + 'LinearLayout'
            screen = lay.startswith(('activity_', 'fragment_', 'dialog_', 'screen_', 'content_',
                                     'bottom_sheet', 'layout_activity', 'layout_fragment'))
            root_group = self.index.is_subtype(root, V + 'ViewGroup') or \
                (root not in VIEW_PARENTS and root not in self.index.classes and
                 re.search(r'Layout$|Group$', root))
            rtag, rextra = tag_for(root)
            attrs = ['xmlns:android="%s"' % ANDROID_NS]
            children = ''
            if root_group:
                linear = root == W + 'LinearLayout'
                if linear:
                    attrs.append('android:orientation="vertical"')
                for vid in sorted(typed):
                    children += '\n' + self.view_xml(vid, typed[vid], linear and screen,
                                                      hints=info['views'][vid].hints)
            else:
                # the root itself is the one view the code uses
                if len(typed) > 1:
                    an.warnings.append('layout %s: root %s cannot hold %s' %
                                       (lay, root, ', '.join(sorted(typed)[1:])))
                if typed:
                    vid = sorted(typed)[0]
                    attrs.append('android:id="%s"' % ('@android:id/' + vid[8:]
                                                      if vid.startswith('android:')
                                                      else '@+id/' + vid))
                    if typed[vid] != root and self.index.is_subtype(typed[vid], root):
                        root = typed[vid]
                        rtag, rextra = tag_for(root)
            if root == W + 'TextView' and not root_group:
                attrs.append('android:padding="16dp"')
            rvid = sorted(typed)[0] if typed and not root_group else lay
            bg = self.shape_bg(rvid, root, info['views'][sorted(typed)[0]].hints
                               if typed and not root_group else ())
            if bg:
                attrs.append(bg)
            narrow_root = not root_group and root != W + 'TextView'
            if narrow_root and self.index.is_subtype(root, W + 'EditText'):
                attrs.append('android:minWidth="40dp"')
            head = '<%s%s\n    ' % (rtag, rextra) + '\n    '.join(
                attrs + ['android:layout_width="%s"' % ('wrap_content' if narrow_root
                                                        else 'match_parent'),
                         'android:layout_height="%s"' % ('match_parent' if screen
                                                         else 'wrap_content')])
            if children:
                text = HEADER + MARK + head + '>\n' + children + '\n</%s>\n' % rtag
            else:
                text = HEADER + MARK + head + ' />\n'
            self.add_file('layout', path, 'text', text, lay)

    @staticmethod
    def root_tag(text):
        for m in _TAG_RE.finditer(text):
            if m.group(2) and not m.group(1):
                return m.group(2)
        return 'LinearLayout'

    # -- menus -------------------------------------------------------------------------------------------
    def gen_menus(self):
        for menu in sorted(self.an.needs['menu']):
            items = self.an.menus.get(menu, {}).get('ids', {})
            path = os.path.join('menu', menu + '.xml')
            if self.exists_lib('menu', menu):
                continue
            if menu in self.res.have['menu'] or menu in self.planned['menu']:
                have = self.res.menu_ids.get(menu, set())
                missing = [i for i in sorted(items) if i not in have]
                if missing and self.extend:
                    xml = ''.join(self.item_xml(i, items[i]) for i in missing)
                    self.add_edit(path, (lambda t, x=xml: add_children(t, ('menu', None), x)),
                                  'menu %s: +%s' % (menu, ', '.join(missing)))
                continue
            need_app = any(v['action'] for v in items.values())
            ns = 'xmlns:android="%s"' % ANDROID_NS
            if need_app:
                ns += '\n    xmlns:app="http://schemas.android.com/apk/res-auto"'
            body = ''.join('\n' + self.item_xml(i, items[i]) for i in sorted(items))
            text = HEADER + MARK + '<menu %s>\n%s\n</menu>\n' % (ns, body) if body else \
                HEADER + MARK + '<menu %s />\n' % ns
            self.add_file('menu', path, 'text', text, menu)

    @staticmethod
    def item_xml(iid, info):
        ws = words_of(iid)
        while len(ws) > 1 and ws[0].lower() in ('action', 'menu', 'item', 'mi', 'btn', 'nav'):
            ws = ws[1:]
        title = text_from_name('_'.join(ws))
        lines = ['<item', '    android:id="@+id/%s"' % iid,
                 '    android:title="%s"' % xml_attr(title)]
        if info.get('action'):
            lines += ['    app:actionViewClass="%s"' % info['action'],
                      '    app:showAsAction="always|collapseActionView"']
        return ''.join('    ' + l + '\n' for l in lines[:-1]) + '    ' + lines[-1] + ' />\n'

    # -- ids ---------------------------------------------------------------------------------------------
    def gen_ids(self):
        placed = set()
        for lay, info in self.an.layouts.items():
            placed |= set(info['views'])
        for menu in self.an.needs['menu']:
            placed |= set(self.an.menus.get(menu, {}).get('ids', {}))
        for iid in sorted(set(self.an.ids) | set(self.an.unplaced)):
            if iid in placed or self.exists('id', iid):
                continue
            self.add_value('ids.xml', 'id', 'item', iid, '    <item name="%s" type="id" />\n' % iid)

    # -- strings, plurals, arrays -----------------------------------------------------------------------
    def gen_strings(self):
        ov = self.ov.get('strings', {})
        for name in sorted(self.an.needs['string']):
            if self.exists('string', name):
                continue
            d = self.an.needs['string'][name]
            if name in ov:
                text = xml_text(ov[name])
            else:
                ints = d.get('int', set()) - d.get('nonint', set())
                text = string_with_args(name, d.get('nargs', 0), ints)
            self.add_value('strings.xml', 'string', 'string', name,
                           '    <string name="%s">%s</string>\n' % (name, text))

    def gen_plurals(self):
        ov = self.ov.get('plurals', {})
        for name in sorted(self.an.needs['plurals']):
            if self.exists('plurals', name):
                continue
            d = self.an.needs['plurals'][name]
            if name in ov:
                one, other = xml_text(ov[name]['one']), xml_text(ov[name]['other'])
            else:
                n = d.get('nfmt', 0)
                if n and d.get('count_first', True):
                    one, other = plural_texts(name, True, list(range(2, n + 1)))
                elif n:
                    one, other = plural_texts(name, False, list(range(1, n + 1)))
                else:
                    one, other = plural_texts(name, False, [])
            xml = ('    <plurals name="%s">\n        <item quantity="one">%s</item>\n'
                   '        <item quantity="other">%s</item>\n    </plurals>\n') % (name, one, other)
            self.add_value('strings.xml', 'plurals', 'plurals', name, xml)

    def gen_arrays(self):
        ov = self.ov.get('arrays', {})
        for name in sorted(self.an.needs['array']):
            if self.exists('array', name):
                continue
            d = self.an.needs['array'][name]
            ws = set(w.lower() for w in words_of(name))
            if name in ov:
                items = ov[name]
                tag = 'integer-array' if all(isinstance(i, int) for i in items) else 'string-array'
                items = [str(i) if isinstance(i, int) else xml_text(i) for i in items]
            elif d.get('int'):
                tag = 'integer-array'
                if ws & {'color', 'colors', 'colour', 'colours'}:
                    pal = PALETTE[:] if not ws & {'bottom', 'dark', 'end'} else \
                        [_adjust(c, lambda l: l * 0.8) for c in PALETTE]
                    items = [str(struct.unpack('>i', bytes.fromhex('FF' + c))[0]) for c in pal[:8]]
                else:
                    items = ['1', '2']
            else:
                tag = 'string-array'
                base = text_from_name(singular(name) if name.endswith('s') else name)
                items = [xml_text('%s %d' % (base, k)) for k in (1, 2)]
            body = ''.join('        <item>%s</item>\n' % i for i in items)
            self.add_value('arrays.xml', 'array', tag, name,
                           '    <%s name="%s">\n%s    </%s>\n' % (tag, name, body, tag))

    # -- colors ------------------------------------------------------------------------------------------
    def gen_colors(self):
        ov = self.ov.get('colors', {})
        for name in sorted(self.an.needs['color']):
            if self.exists('color', name):
                continue
            d = self.an.needs['color'][name]
            ws = set(w.lower() for w in words_of(name))
            if ws & {'selector', 'states', 'state'}:
                base = color_for('_'.join(w for w in words_of(name)
                                          if w.lower() not in ('selector', 'states', 'state')))
                text = (HEADER + MARK + '<selector xmlns:android="%s">\n'
                        '    <item android:color="%s" android:state_selected="true" />\n'
                        '    <item android:color="%s" android:state_checked="true" />\n'
                        '    <item android:color="%s" android:state_enabled="false" />\n'
                        '    <item android:color="%s" />\n</selector>\n') % (
                    ANDROID_NS, '#1E88E5', '#1E88E5', '#BDBDBD', base)
                self.add_file('color', os.path.join('color', name + '.xml'), 'text', text, name)
                continue
            if name in ov:
                c = ov[name]
            elif 'theme_attr' in d:
                c = color_for(d['theme_attr'], d.get('theme_dark', False))
            else:
                c = color_for(name)
            self.add_value('colors.xml', 'color', 'color', name,
                           '    <color name="%s">%s</color>\n' % (name, c))

    def gen_simple_values(self):
        for t, fname, tag, fn in (('dimen', 'dimens.xml', 'dimen', dimen_for),
                                  ('integer', 'integers.xml', 'integer', integer_for),
                                  ('bool', 'bools.xml', 'bool', bool_for),
                                  ('fraction', 'dimens.xml', 'fraction', lambda n: '50%')):
            ov = self.ov.get(t + 's', {})
            for name in sorted(self.an.needs[t]):
                if self.exists(t, name):
                    continue
                v = ov.get(name, fn(name))
                self.add_value(fname, t, tag, name, '    <%s name="%s">%s</%s>\n' %
                               (tag, name, v, tag))

    # -- drawables -----------------------------------------------------------------------------------------
    def gen_drawables(self):
        for t in ('drawable', 'mipmap'):
            for name in sorted(self.an.needs[t]):
                if self.exists(t, name):
                    continue
                d = self.an.needs[t][name]
                if d.get('bitmap') or t == 'mipmap' and d.get('bitmap'):
                    rgb = bytes.fromhex(color_for(name)[-6:])
                    self.add_file(t, os.path.join(t, name + '.png'), 'bytes',
                                  png_bytes(48, 48, rgb), name)
                    continue
                self.add_file(t, os.path.join(t, name + '.xml'), 'text', drawable_xml(name, d),
                              name)

    # -- other file types ----------------------------------------------------------------------------------
    def gen_file_types(self):
        for name in sorted(self.an.needs['anim']):
            if not self.exists('anim', name):
                self.add_file('anim', os.path.join('anim', name + '.xml'), 'text',
                              anim_xml(name), name)
        for name in sorted(self.an.needs['animator']):
            if not self.exists('animator', name):
                out = re.search(r'out|hide|disappear', name)
                self.add_file('animator', os.path.join('animator', name + '.xml'), 'text',
                              HEADER + MARK + '<objectAnimator xmlns:android="%s"\n'
                              '    android:duration="300"\n'
                              '    android:propertyName="alpha"\n'
                              '    android:valueFrom="%s"\n    android:valueTo="%s"\n'
                              '    android:valueType="floatType" />\n' %
                              (ANDROID_NS, '1' if out else '0', '0' if out else '1'), name)
        for name in sorted(self.an.needs['transition']):
            if not self.exists('transition', name):
                tag = 'fade' if 'fade' in name else 'slide' if 'slide' in name else \
                    'explode' if 'explode' in name else 'changeBounds'
                self.add_file('transition', os.path.join('transition', name + '.xml'), 'text',
                              HEADER + MARK + '<%s xmlns:android="%s"\n    android:duration="300" />\n'
                              % (tag, ANDROID_NS), name)
        for name in sorted(self.an.needs['interpolator']):
            if not self.exists('interpolator', name):
                self.add_file('interpolator', os.path.join('interpolator', name + '.xml'), 'text',
                              HEADER + MARK + '<accelerateDecelerateInterpolator '
                              'xmlns:android="%s" />\n' % ANDROID_NS, name)
        for name in sorted(self.an.needs['navigation']):
            if not self.exists('navigation', name):
                self.add_file('navigation', os.path.join('navigation', name + '.xml'), 'text',
                              HEADER + MARK + '<navigation xmlns:android="%s"\n'
                              '    android:id="@+id/%s" />\n' % (ANDROID_NS, name), name)
        for name in sorted(self.an.needs['xml']):
            if not self.exists('xml', name):
                self.add_file('xml', os.path.join('xml', name + '.xml'), 'text',
                              xml_res(name, self.an.needs['xml'][name]), name)
        for name in sorted(self.an.needs['raw']):
            if not self.exists('raw', name):
                d = self.an.needs['raw'][name]
                if d.get('json'):
                    self.add_file('raw', os.path.join('raw', name + '.json'), 'text',
                                  '{"v":"5.5.0","fr":30,"ip":0,"op":30,"w":100,"h":100,'
                                  '"nm":"%s","ddd":0,"assets":[],"layers":[]}\n' % name, name)
                else:
                    self.add_file('raw', os.path.join('raw', name + '.wav'), 'wav', name, name)
        for name in sorted(self.an.needs['font']):
            if not self.exists('font', name):
                src = find_font('bold' in name.lower())
                if src is None:
                    self.an.warnings.append('font %s: no TTF under /usr/share/fonts '
                                            '(apt-get install -y fonts-dejavu-core)' % name)
                    continue
                self.add_file('font', os.path.join('font', name + '.ttf'), 'copy', src, name)

    def gen_dynamic(self):
        for spec in self.ov.get('dynamic', []):
            names = spec['names']
            if isinstance(names, str):
                m = re.fullmatch(r'(.*)\{(\d+)\.\.(\d+)\}(.*)', names)
                names = [m.group(1) + str(k) + m.group(4)
                         for k in range(int(m.group(2)), int(m.group(3)) + 1)] if m else [names]
            t = spec.get('type', 'drawable')
            d = spec.get('dir', t)
            for n in names:
                if self.exists(t, n) or any(os.path.exists(os.path.join(self.res_dir, dd, n + ext))
                                            for dd in os.listdir(self.res_dir)
                                            if dd.split('-')[0] == t
                                            for ext in ('.png', '.xml', '.webp', '.jpg'))\
                        if os.path.isdir(self.res_dir) else self.exists(t, n):
                    continue
                if 'png' in spec:
                    w, h = spec['png']
                    rgb = bytes.fromhex('ECEFF1')
                    self.add_file(t, os.path.join(d, n + '.png'), 'bytes', png_bytes(w, h, rgb), n)
                else:
                    self.add_file(t, os.path.join(d, n + '.xml'), 'text', drawable_xml(n, {}), n)

    # -- writing -------------------------------------------------------------------------------------------
    def write(self):
        written = []
        for fname in sorted(self.values):
            rel = os.path.join('values', fname)
            path = os.path.join(self.res_dir, rel)
            entries = self.values[fname]
            if os.path.exists(path):
                text = open(path, encoding='utf-8').read()
                text = insert_entries(text, entries)
            else:
                text = new_values_text(entries)
            for fn in self.edits.pop(rel, []):
                edited = fn(text)
                if edited is not None:
                    text = edited
            written.append((rel, text))
        for rel in sorted(self.edits):
            path = os.path.join(self.res_dir, rel)
            if rel in self.files and self.files[rel][0] == 'text':
                text = self.files[rel][1]
            elif os.path.exists(path):
                text = open(path, encoding='utf-8').read()
            else:
                continue
            for fn in self.edits[rel]:
                edited = fn(text)
                if edited is None:
                    self.an.warnings.append('could not extend %s' % rel)
                else:
                    text = edited
            if rel in self.files:
                self.files[rel] = ('text', text)
            else:
                written.append((rel, text))
        if self.dry:
            return
        for rel, text in written:
            path = os.path.join(self.res_dir, rel)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
        for rel in sorted(self.files):
            kind, data = self.files[rel]
            path = os.path.normpath(os.path.join(self.res_dir, rel))
            if os.path.exists(path):
                continue
            os.makedirs(os.path.dirname(path), exist_ok=True)
            if kind == 'text':
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(data)
            elif kind == 'bytes':
                with open(path, 'wb') as f:
                    f.write(data)
            elif kind == 'wav':
                write_wav(path, data)
            elif kind == 'copy':
                shutil.copyfile(data, path)


def drawable_xml(name, d):
    ws = set(w.lower() for w in words_of(name))
    oval = bool(ws & {'avatar', 'circle', 'round', 'dot', 'userpic', 'oval', 'badge', 'indicator',
                      'online', 'pin'}) and not ws & {'rect', 'square'}
    icon = name.startswith(('ic_', 'icon_', 'emoji_category', 'notification_icon')) or \
        bool(ws & {'icon', 'ic'})
    big = bool(ws & {'avatar', 'userpic', 'placeholder'})
    col = color_for(name)
    if col == '#00000000' or ws & {'clear'}:
        col = '#00000000'
    elif name.startswith(('bg_', 'background')) and not (ws & set(NAMED_COLORS)):
        col = '#' + LIGHT_PALETTE[stable_index(name, len(LIGHT_PALETTE))]

    def shape(c, indent=''):
        lines = ['<shape%s android:shape="%s">' % (' xmlns:android="%s"' % ANDROID_NS
                                                   if not indent else '',
                                                   'oval' if oval else 'rectangle'),
                 '    <solid android:color="%s" />' % c]
        if not oval and (ws & {'rounded', 'corner', 'corners', 'bubble', 'button', 'btn', 'msg',
                               'cover', 'card', 'chip'} or name.startswith('bg_')):
            lines.append('    <corners android:radius="8dp" />')
        if icon:
            lines.append('    <size android:width="24dp" android:height="24dp" />')
        elif big:
            lines.append('    <size android:width="48dp" android:height="48dp" />')
        lines.append('</shape>')
        return ''.join(indent + l + '\n' for l in lines)

    if ws & {'selector', 'states', 'state'} or re.search(r'_(pressed|checked|selected)_?', name) \
            and 'selector' in name:
        body = ('    <item android:state_pressed="true">\n' + shape('#1565C0', '        ') +
                '    </item>\n    <item android:state_checked="true">\n' +
                shape('#1E88E5', '        ') + '    </item>\n    <item>\n' +
                shape(col, '        ') + '    </item>\n')
        return HEADER + MARK + '<selector xmlns:android="%s">\n%s</selector>\n' % (ANDROID_NS, body)
    if d.get('animation'):
        body = ''.join('    <item android:duration="300">\n' + shape(c, '        ') + '    </item>\n'
                       for c in (col, '#BDBDBD'))
        return HEADER + MARK + '<animation-list xmlns:android="%s"\n    android:oneshot="false">\n%s' \
            '</animation-list>\n' % (ANDROID_NS, body)
    if d.get('layer'):
        return HEADER + MARK + '<layer-list xmlns:android="%s">\n    <item>\n%s    </item>\n' \
            '</layer-list>\n' % (ANDROID_NS, shape(col, '        '))
    return HEADER + MARK + shape(col)


def anim_xml(name):
    n = name.lower()
    dur = '300'
    if 'shake' in n:
        body = ('<translate xmlns:android="%s"\n    android:duration="400"\n'
                '    android:fromXDelta="0"\n    android:toXDelta="12"\n'
                '    android:interpolator="@android:anim/cycle_interpolator" />\n' % ANDROID_NS)
        return HEADER + MARK + body
    if 'fade' in n or 'alpha' in n:
        out = 'out' in n
        return HEADER + MARK + ('<alpha xmlns:android="%s"\n    android:duration="%s"\n'
                                '    android:fromAlpha="%s"\n    android:toAlpha="%s" />\n' %
                                (ANDROID_NS, dur, '1.0' if out else '0.0', '0.0' if out else '1.0'))
    if 'rotate' in n or 'spin' in n:
        return HEADER + MARK + ('<rotate xmlns:android="%s"\n    android:duration="1000"\n'
                                '    android:fromDegrees="0"\n    android:toDegrees="360"\n'
                                '    android:pivotX="50%%"\n    android:pivotY="50%%"\n'
                                '    android:repeatCount="infinite" />\n' % ANDROID_NS)
    if 'scale' in n or 'zoom' in n or 'grow' in n or 'shrink' in n:
        out = re.search(r'out|shrink', n)
        a, b = ('1.0', '0.0') if out else ('0.0', '1.0')
        return HEADER + MARK + ('<scale xmlns:android="%s"\n    android:duration="%s"\n'
                                '    android:fromXScale="%s"\n    android:fromYScale="%s"\n'
                                '    android:toXScale="%s"\n    android:toYScale="%s"\n'
                                '    android:pivotX="50%%"\n    android:pivotY="50%%" />\n' %
                                (ANDROID_NS, dur, a, a, b, b))
    # slides: direction from the name; "in" ends at 0, "out" starts at 0
    out = bool(re.search(r'out|exit|hide', n))
    axis, sign = 'X', 1
    if 'up' in n.split('_') or 'top' in n or 'bottom' in n or 'down' in n.split('_'):
        axis = 'Y'
        sign = 1 if ('up' in n.split('_') or 'bottom' in n) != out else -1
        if 'down' in n.split('_'):
            sign = -1 if not out else 1
            if not re.search(r'_in\b|in_', n) and not out:
                out, sign = True, 1
    else:
        sign = -1 if 'left' in n else 1
        if not ('left' in n or 'right' in n):
            sign = 1 if not out else -1
    delta = '%d%%' % (100 * sign)
    frm, to = ('0%', delta) if out else (delta, '0%')
    return HEADER + MARK + ('<translate xmlns:android="%s"\n    android:duration="%s"\n'
                            '    android:from%sDelta="%s"\n    android:to%sDelta="%s" />\n' %
                            (ANDROID_NS, dur, axis, frm, axis, to))


def xml_res(name, d):
    n = name.lower()
    if d.get('chip') or 'chip' in n:
        return HEADER + MARK + '<chip xmlns:android="%s" />\n' % ANDROID_NS
    if re.search(r'file_?paths|provider_?paths', n):
        return HEADER + MARK + ('<paths>\n    <files-path name="files" path="." />\n'
                                '    <cache-path name="cache" path="." />\n'
                                '    <external-path name="external" path="." />\n</paths>\n')
    if 'network_security' in n:
        return HEADER + MARK + '<network-security-config />\n'
    if d.get('prefs') or re.search(r'pref|settings', n):
        return HEADER + MARK + '<PreferenceScreen xmlns:android="%s" />\n' % ANDROID_NS
    if 'backup' in n:
        return HEADER + MARK + '<full-backup-content />\n'
    if 'shortcut' in n:
        return HEADER + MARK + '<shortcuts xmlns:android="%s" />\n' % ANDROID_NS
    if 'searchable' in n:
        return HEADER + MARK + ('<searchable xmlns:android="%s"\n    android:label="@string/app_name"'
                                ' />\n' % ANDROID_NS)
    return HEADER + MARK + '<resources />\n'


# ---------------------------------------------------------------------------------------------
# Main
# ---------------------------------------------------------------------------------------------
def collect_files(paths, excludes):
    out = []
    for p in paths:
        if os.path.isdir(p):
            for root, dirs, files in os.walk(p):
                dirs.sort()
                for f in sorted(files):
                    if f.endswith(('.kt', '.java')):
                        out.append(os.path.join(root, f))
        elif os.path.isfile(p):
            out.append(p)
        else:
            print('genres: no such file or directory: %s' % p, file=sys.stderr)
    norm = []
    seen = set()
    for f in out:
        f = os.path.normpath(f)
        if f in seen or any(fnmatch.fnmatch(f, g) or fnmatch.fnmatch(os.path.abspath(f), g)
                            for g in excludes):
            continue
        seen.add(f)
        norm.append(f)
    return sorted(norm)


def read_source(path):
    with open(path, encoding='utf-8', errors='replace') as f:
        return SrcFile(path, f.read())


def merge_overrides(base, extra):
    out = json.loads(json.dumps(base))
    for k, v in extra.items():
        if isinstance(v, dict) and isinstance(out.get(k), dict):
            out[k].update(v)
        elif isinstance(v, list) and isinstance(out.get(k), list):
            out[k].extend(v)
        else:
            out[k] = v
    return out


def main(argv=None):
    here = os.path.dirname(os.path.abspath(__file__))
    project = os.path.dirname(here)
    ap = argparse.ArgumentParser(usage='%(prog)s [options] PATH... | --list FILE',
                                 description=__doc__,
                                 formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument('paths', nargs='*')
    ap.add_argument('--list', action='append', default=[])
    ap.add_argument('--exclude', action='append', default=[])
    ap.add_argument('--res', default=os.path.join(project, 'src', 'main', 'res'))
    ap.add_argument('--manifest', default=os.path.join(project, 'src', 'main',
                                                       'AndroidManifest.xml'))
    ap.add_argument('--src-root', default=os.path.join(project, 'src', 'main', 'java'))
    ap.add_argument('--lib-res', action='append', default=[])
    ap.add_argument('--no-m2', action='store_true')
    ap.add_argument('--overrides')
    ap.add_argument('--no-res-scan', action='store_true')
    ap.add_argument('--no-extend', action='store_true')
    ap.add_argument('--dry-run', action='store_true')
    ap.add_argument('-v', '--verbose', action='store_true')
    a = ap.parse_args(argv)

    paths = list(a.paths)
    excludes = list(a.exclude)
    for lf in a.list:
        # one path a line; '#' comments; '-path' leaves a path out (build/sources.txt format).
        # Relative paths are taken from the current directory, else from --src-root.
        with open(lf, encoding='utf-8') as f:
            for line in f:
                line = line.split('#', 1)[0].strip()
                if not line:
                    continue
                neg = line.startswith('-')
                p = line[1:].strip() if neg else line
                if not os.path.exists(p) and os.path.exists(os.path.join(a.src_root, p)):
                    p = os.path.join(a.src_root, p)
                if neg:
                    p = os.path.normpath(p)
                    excludes += [p, os.path.join(p, '*'), os.path.abspath(p),
                                 os.path.join(os.path.abspath(p), '*')]
                else:
                    paths.append(p)
    files = collect_files(paths, excludes)
    if not files:
        ap.error('no source files given')

    ov = OVERRIDES
    if a.overrides:
        with open(a.overrides, encoding='utf-8') as f:
            ov = merge_overrides(OVERRIDES, json.load(f))

    lib_paths, use_m2 = list(a.lib_res), not a.no_m2
    built_aars = os.path.join(project, 'app', 'target', 'aars')
    if not lib_paths and os.path.isdir(built_aars):
        # the AAR res/ dirs that the Maven build unpacked: exactly what aapt links
        lib_paths, use_m2 = [built_aars], False
    lib, lib_found = load_lib_names(lib_paths, use_m2)
    res = ResIndex(a.res)

    # class index over the whole tree (custom views, declared names, layout -> holder links)
    index = ProjectIndex()
    given = {os.path.abspath(f) for f in files}
    parsed = {}
    tree = collect_files([a.src_root], []) if os.path.isdir(a.src_root) else []
    for f in tree:
        sf = read_source(f)
        parsed[os.path.abspath(f)] = sf
        index.add_file(sf)
    for f in files:
        if os.path.abspath(f) not in parsed:
            sf = read_source(f)
            parsed[os.path.abspath(f)] = sf
            index.add_file(sf)
    index.finalize()

    an = Analyzer(index, res, lib, ov, a.verbose)
    for f in files:
        an.analyze(parsed[os.path.abspath(f)])

    gen = Generator(an, a.res, a.manifest, a.dry_run, not a.no_extend, not a.no_res_scan)
    gen.run()
    # the manifest sits outside res/: write it by its own path
    man_rel = os.path.relpath(a.manifest, a.res)
    man = gen.files.pop(man_rel, None)
    gen.write()
    if man and not a.dry_run and not os.path.exists(a.manifest):
        os.makedirs(os.path.dirname(a.manifest), exist_ok=True)
        with open(a.manifest, 'w', encoding='utf-8') as f:
            f.write(man[1])

    # two synthetic star imports of the same kind that share an id make the property ambiguous
    def layout_ids(lay):
        ids = set(res.layout_ids.get(lay, set()))
        ids |= set(an.layouts.get(lay, {}).get('views', {}))
        return ids
    for f in files:
        sf = parsed[os.path.abspath(f)]
        for kind in ('main', 'view'):
            lays = sorted({l for l, k, single in sf.synthetic if k == kind and not single})
            for i in range(len(lays)):
                for j in range(i + 1, len(lays)):
                    both = sorted(layout_ids(lays[i]) & layout_ids(lays[j]))
                    if both:
                        an.warnings.append('%s imports synthetic %s and %s, which both hold %s '
                                           '(ambiguous)' % (os.path.relpath(f), lays[i], lays[j],
                                                            ', '.join(both)))

    # summary
    verb = 'would add' if a.dry_run else 'added'
    print('genres: %d source files, %d R references; res: %s' %
          (len(files), sum(1 for f in files for _ in parsed[os.path.abspath(f)].refs()), a.res))
    if lib_found:
        print('  library resources read from %d places' % len(lib_found))
    else:
        print('  library resources: built-in list only (give --lib-res for the AARs\' R.txt)')
    total = 0
    for t in sorted(gen.made):
        names = sorted(set(gen.made[t]))
        total += len(names)
        print('  %s %3d %s' % (verb, len(names), t))
        if a.verbose:
            for n in names:
                print('        ' + n)
    for e in gen.extended:
        print('  extended ' + e)
    if not total and not gen.extended:
        print('  nothing to add')
    provided = sorted('%s.%s' % (t, n) for t in RES_TYPES
                      for n in (an.ids if t == 'id' else an.needs[t])
                      if n in lib.get(t, set()) and field_name(n) not in res.have.get(t, set()) and
                      not (t == 'style' and '<manifest>' in an.needs[t][n]['files']))
    if provided:
        print('  provided by libraries (not generated): ' + ', '.join(provided))
    if a.verbose:
        for lay, vid, path, how in sorted(an.placements):
            print('  view %s/%s <- %s (%s)' % (lay, vid, os.path.relpath(path), how))
    placed = set()
    for lay, info in an.layouts.items():
        placed |= set(info['views'])
    placed |= {i for ids in res.layout_ids.values() for i in ids}
    unplaced = sorted(i for i in an.unplaced if i not in placed and i not in lib.get('id', ()))
    if unplaced:
        print('  view ids looked up with no layout found (put in values/ids.xml; see '
              'OVERRIDES["layout_views"]):')
        for i in unplaced:
            print('        %s  (%s)' % (i, ', '.join(sorted(os.path.relpath(p)
                                                           for p in an.unplaced[i]))))
    pk = sorted(p for p in an.r_packages if p != APP_PACKAGE)
    if pk:
        print('  other R packages used (aapt --extra-packages): ' + ':'.join(pk))
    if an.dynamic:
        print('  resources looked up by computed name (not generated unless in OVERRIDES["dynamic"]):')
        for path, ln, snip in an.dynamic:
            print('        %s:%d: %s' % (os.path.relpath(path), ln, snip))
    for w in sorted(set(an.warnings)):
        print('  warning: ' + w)
    return 0


if __name__ == '__main__':
    sys.exit(main())
