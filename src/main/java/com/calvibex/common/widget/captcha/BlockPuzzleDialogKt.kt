package com.calvibex.common.widget.captcha
