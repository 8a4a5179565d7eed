package ru.lannevel.azsgo.ordering.execution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.lannevel.azsgo.R

/**
 * Shown while fuel flows; the activity swaps it for the completed or cancelled screen.
 */
class FuelingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_order_fueling_azsgo, container, false)
}
