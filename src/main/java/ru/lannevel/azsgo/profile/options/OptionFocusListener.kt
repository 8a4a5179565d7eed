package ru.lannevel.azsgo.profile.options

interface OptionFocusListener {

    /**
     * Вызывается при изменении фокуса настройки
     *@param which идентификатор настройки
     * @param hasFocus есть ли фокус на элементе
     */
    fun onOptionFocusChange(@ExistingOptions which: Int, hasFocus: Boolean)

    companion object {
        // One shared no-op listener, for callers that need a listener but ignore focus changes.
        private val STUB = object : OptionFocusListener {
            override fun onOptionFocusChange(which: Int, hasFocus: Boolean) {}
        }

        fun getSTUB() = STUB
    }
}
