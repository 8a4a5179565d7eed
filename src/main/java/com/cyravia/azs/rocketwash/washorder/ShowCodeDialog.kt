package com.cyravia.azs.rocketwash.washorder

internal class ShowCodeDialog(
    internal val viewModel: WashOrderViewModel,
    internal val sms: String,
    internal val isWrong: Boolean,
    internal val phone: String
) : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        // The callback gets the view model and phone held here, which showSmsDialog itself does
        // not take.
        router.showSmsDialog(sms, isWrong, CodeDialogResult(viewModel, phone))
    }
}
