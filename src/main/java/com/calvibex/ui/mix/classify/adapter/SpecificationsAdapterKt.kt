package com.calvibex.ui.mix.classify.adapter
