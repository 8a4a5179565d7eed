/*
 * Shows a summary of the last successful order (date, station, dispenser, fuel, amount) with an
 * animated completion image, and removes itself when the user taps OK. The view model starts
 * loading the order as soon as it is created. Once the view exists, the fragment observes the view
 * model's order and error LiveData and either fills the text views or shows a toast. Dismissing
 * removes the fragment with a slide-out animation and clears FLAG_SECURE on the host activity's
 * window.
 */
package ru.lannevel.azsgo.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.getStatusBarHeight

class PreviousOrderFragment : Fragment() {

    /**
     * Views are looked up by id through the bind extension, so they can only be used after
     * onCreateView has inflated the layout.
     */
    private val btnOkay by bind<Button>(R.id.btn_ok)
    private val tvOrderDate by bind<TextView>(R.id.tv_date_actual)
    private val tvOrderStation by bind<TextView>(R.id.tv_station_actual)
    private val tvOrderDispenser by bind<TextView>(R.id.tv_dispenser_actual)
    private val tvOrderFuel by bind<TextView>(R.id.tv_fuel_actual)
    private val tvOrderSum by bind<TextView>(R.id.tv_order_sum_actual)
    private val fakeStatusBar by bind<View>(R.id.fake_status_bar)
    private val ivSign by bind<ImageView>(R.id.iv_sign)

    /**
     * Shared long date format from LocaleManager, used to render the order's timestamp.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        LocaleManager.DATE_FORMAT_LONG
    }

    /**
     * The view model is scoped to this fragment, so the order loads once per fragment instance and
     * survives configuration changes.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(PreviousOrderFragmentViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_prev_order_fragment_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The params object is changed in place, giving the placeholder view the status bar's
        // height so the content starts below it.
        val params = fakeStatusBar.layoutParams as ConstraintLayout.LayoutParams
        params.height = resources.getStatusBarHeight()
        btnOkay.setOnClickListener {
            (activity as? AppCompatActivity)?.let {
                it.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.placeholder_400_azsgo, R.anim.slide_out_down_azsgo)
                    .remove(this)
                    .commit()
                // The host window loses FLAG_SECURE as soon as the removal is committed.
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }

        vm.errors.observe(
            this,
            Observer { error ->
                error?.let {
                    Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                }
            }
        )
        vm.order.observe(
            this,
            Observer<UiOrder> { order ->
                order?.let {
                    // dateLong is passed to Date, which reads it as epoch milliseconds.
                    tvOrderDate.text = dateFormat.format(Date(it.dateLong))
                    tvOrderStation.text = it.station.name
                    tvOrderDispenser.text = it.dispenserNumber.toString()
                    tvOrderFuel.text = it.fuel.name
                    // The amount is formatted through a string template resource rather than
                    // formatted directly.
                    tvOrderSum.text = resources.getString(R.string.template_money_float, it.amount)
                }
            }
        )

        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.order_done)
            .into(ivSign)
    }
}
