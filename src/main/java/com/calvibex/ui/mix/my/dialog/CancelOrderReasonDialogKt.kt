package com.calvibex.ui.mix.my.dialog
