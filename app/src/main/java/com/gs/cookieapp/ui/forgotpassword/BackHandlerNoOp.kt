package com.gs.cookieapp.ui.forgotpassword

// Callback for the disabled back handler; does nothing.
internal val BackHandlerNoOp: () -> Unit = {}
