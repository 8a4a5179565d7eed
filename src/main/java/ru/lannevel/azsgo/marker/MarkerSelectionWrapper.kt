/*
 * Tracks which gas-station marker is selected on a Google map and swaps each marker's icon between
 * selected and unselected looks, and between plain pins and price badges. StationsClusterRenderer
 * draws single stations and clusters. Its getIcon either returns one of six prerendered pin
 * descriptors or builds a price badge through StationIconGenerator, caching the badge in an
 * LruCache keyed by the generator's state. selectFuel toggles the fuel whose prices are shown and
 * re-icons the item markers, while manageSelection applies map clicks. createClusterRenderer must
 * run before selectFuel, manageSelection or any read of oldMarker, because renderer and
 * clusterManager are lateinit.
 */
package ru.lannevel.azsgo.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.LruCache
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation

class MarkerSelectionWrapper(context: Context) {

    /**
     * Item whose marker is drawn as selected, or null when nothing is selected; only
     * manageSelection changes it.
     */
    var oldClusterItem: StationClusterItem? = null

    // Marker currently rendered for the previously selected item
    private var oldMarker: Marker? = null
        get() = renderer.getMarker(oldClusterItem)

    /**
     * Assigned by createClusterRenderer; oldMarker, selectFuel and manageSelection all go through
     * it.
     */
    lateinit var renderer: StationsClusterRenderer
    private lateinit var clusterManager: ClusterManager<StationClusterItem>

    private val selectedRegularStationRes = R.drawable.ic_pin_selected_azsgo
    private val nonSelectedRegularStationRes = R.drawable.ic_pin_azsgo

    private val selectedAutomaticStationRes = R.drawable.ic_pin_auto_selected_azsgo
    private val nonSelectedAutomaticStationRes = R.drawable.ic_pin_auto_azsgo

    private var stationIconGenerator: StationIconGenerator
    private var clusterIconGenerator: ClusterIconGenerator

    private val selectedAutomaticStationDrawable: VectorDrawableCompat
    private val nonSelectedAutomaticStationDrawable: VectorDrawableCompat
    private val selectedRegularStationDrawable: VectorDrawableCompat
    private val nonSelectedRegularStationDrawable: VectorDrawableCompat

    private val pxIconHeight: Int
    private val pxIconWidth: Int

    private val nonSelectedRegularStationBitmap: Bitmap
    private val selectedRegularStationBitmap: Bitmap

    private var nonSelectedRegularStationWithDiscountBitmap: Bitmap
    private var selectedRegularStationWithDiscountBitmap: Bitmap

    private var nonSelectedAutomaticStationBitmap: Bitmap
    private var selectedAutomaticStationBitmap: Bitmap

    /**
     * Shared by StationIconGenerator.getKey, which clears and refills it on every call, so each
     * key string must be built before the next call.
     */
    private val builder = StringBuilder()

    private val maxMemory: Int by lazy { (Runtime.getRuntime().maxMemory() / 1024).toInt() }
    private val cacheSize: Int

    /**
     * STUB means no fuel is chosen: markers show plain pins instead of price badges.
     */
    private var currentlySelectedFuel: UiFuelType = UiFuelType.STUB

    init {
        stationIconGenerator = StationIconGenerator(context)
        clusterIconGenerator = ClusterIconGenerator(context)
        val displayMetrics =  context.resources.displayMetrics
        selectedAutomaticStationDrawable = VectorDrawableCompat
            .create(context.resources, selectedAutomaticStationRes, null)!!
        nonSelectedAutomaticStationDrawable = VectorDrawableCompat
            .create(context.resources, nonSelectedAutomaticStationRes, null)!!
        selectedRegularStationDrawable = VectorDrawableCompat
            .create(context.resources, selectedRegularStationRes, null)!!
        nonSelectedRegularStationDrawable = VectorDrawableCompat
            .create(context.resources, nonSelectedRegularStationRes, null)!!
        // The drawable's intrinsic size is treated as a dp value and converted to pixels with the
        // screen density.
        pxIconHeight =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                nonSelectedRegularStationDrawable.intrinsicHeight.toFloat(),
                displayMetrics
            ).toInt()

        pxIconWidth =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                nonSelectedRegularStationDrawable.intrinsicWidth.toFloat(),
                displayMetrics
            ).toInt()


        // One price-less marker layout is inflated once and redrawn six times, with different pin
        // and discount images, into the six plain-pin bitmaps.
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.layout_marker_without_price_azsgo, null, false)

        val canvas = Canvas()
        // An UNSPECIFIED spec with size 0 lets the view take its natural size; layout at the
        // origin gives it bounds so draw can render it. All six bitmaps reuse this single
        // measurement, so they share one size.
        val measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(measureSpec, measureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_pin_azsgo)
        // Resource 0 clears the discount image, so this bitmap has no badge.
        view.findViewById<ImageView>(R.id.iv_discount).setImageResource(0)
        view.layout(view.left, view.top, view.right, view.bottom)
        nonSelectedRegularStationBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(nonSelectedRegularStationBitmap)
        view.draw(canvas)

        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_pin_selected_azsgo)
        view.findViewById<ImageView>(R.id.iv_discount).setImageResource(0)
        view.layout(view.left, view.top, view.right, view.bottom)
        selectedRegularStationBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(selectedRegularStationBitmap)
        view.draw(canvas)

        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_pin_azsgo)
        view.findViewById<ImageView>(R.id.iv_discount).setImageResource(R.drawable.ic_discount_azsgo)
        view.layout(view.left, view.top, view.right, view.bottom)
        nonSelectedRegularStationWithDiscountBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(nonSelectedRegularStationWithDiscountBitmap)
        view.draw(canvas)

        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_pin_selected_azsgo)
        view.findViewById<ImageView>(R.id.iv_discount).setImageResource(R.drawable.ic_discount_azsgo)
        view.layout(view.left, view.top, view.right, view.bottom)
        selectedRegularStationWithDiscountBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(selectedRegularStationWithDiscountBitmap)
        view.draw(canvas)

        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_pin_auto_azsgo)
        view.findViewById<ImageView>(R.id.iv_discount).setImageResource(0)
        view.layout(view.left, view.top, view.right, view.bottom)
        nonSelectedAutomaticStationBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(nonSelectedAutomaticStationBitmap)
        view.draw(canvas)

        view.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_pin_auto_selected_azsgo)
        view.findViewById<ImageView>(R.id.iv_discount).setImageResource(0)
        view.layout(view.left, view.top, view.right, view.bottom)
        selectedAutomaticStationBitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(selectedAutomaticStationBitmap)
        view.draw(canvas)

        // LruCache counts entries unless sizeOf is overridden, so this caps the number of cached
        // descriptors. For example, a 256 MB heap gives 262144 KB / 8 = 32768 entries.
        cacheSize = maxMemory / 8

    }

    /**
     * Created on first use and then shared by every marker in plain-pin mode, so switching modes
     * does not rebuild bitmaps.
     */
    private val selectedRegularStation: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(selectedRegularStationBitmap) }
    private val nonSelectedRegularStation: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(nonSelectedRegularStationBitmap) }

    private val selectedRegularStationWithDiscount: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(selectedRegularStationWithDiscountBitmap) }
    private val nonSelectedRegularStationWithDiscount: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(nonSelectedRegularStationWithDiscountBitmap) }

    private val selectedAutomaticStation: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(selectedAutomaticStationBitmap) }
    private val nonSelectedAutomaticStation: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromBitmap(nonSelectedAutomaticStationBitmap) }

    /**
     * Holds price-badge descriptors keyed by StationIconGenerator.getKey, so stations showing the
     * same badge reuse one descriptor.
     */
    private val memoryCache: LruCache<String, BitmapDescriptor> by lazy {
        LruCache<String, BitmapDescriptor>(cacheSize)
    }

    /**
     * Choosing the fuel already chosen turns price mode off. Starting from STUB, selecting A shows
     * A, selecting A again returns to STUB, and selecting B while A is shown switches straight to
     * B.
     */
    fun selectFuel(fuel: UiFuelType) {
        currentlySelectedFuel = if (currentlySelectedFuel == fuel) UiFuelType.STUB else fuel
        val showPrices = currentlySelectedFuel != UiFuelType.STUB

        // Only markers in the item marker collection are re-iconed; cluster icons show counts and
        // do not depend on the fuel.
        clusterManager.markerCollection.markers.forEach { marker ->
            val clusterItem = renderer.getClusterItem(marker)
            marker.setIcon(renderer.getIcon(showPrices, clusterItem))
        }
    }

    /**
     * Must be called once before any other use of this class, because it sets the lateinit
     * renderer and clusterManager.
     */
    fun createClusterRenderer(context: Context,
                              googleMap: GoogleMap,
                              clusterManager: ClusterManager<StationClusterItem>
    ) {
        this.renderer = StationsClusterRenderer(context, googleMap, clusterManager)
        this.clusterManager = clusterManager
    }

    /**
     * Returns true if selection was triggered by clicking another station
     * */
    fun manageSelection(newlyClicked: StationClusterItem?): Boolean {
        // Shadowed as a var so a second click on the selected item can clear it before it is
        // stored into oldClusterItem.
        var newlyClicked = newlyClicked
        if (newlyClicked == null) { //Nothing selected in Map UI
            oldClusterItem?.let {
                it.isSelected = false //Mark old as not selected and retrieve it's selected icon state
                // The flag is cleared first, so getIcon returns the unselected variant for the
                // current price mode.
                val icon = renderer.getIcon(!(currentlySelectedFuel == UiFuelType.STUB), it)

                // oldMarker is null when the old item has no rendered marker, for example when it
                // sits inside a cluster; then only the selection state is reset. The method
                // returns true on this path even if nothing was selected before.
                oldMarker?.setIcon(icon) //Then update old marker rendered in the map
                oldClusterItem = null //Nothing is now selected
            }
            return true
        } else { //Something is selected in Map UI
            val newClickedMarker = renderer.getMarker(newlyClicked)
            // True whenever the clicked marker differs from the previously selected one, including
            // when nothing was selected, so re-clicking the selected marker yields false.
            val result = newClickedMarker != oldMarker

            // Also reached when an old item exists but has no marker on the map; its flag is
            // cleared without touching any icon.
            if (oldMarker == null) { //Going from nothing selected
                oldClusterItem?.isSelected = false //Just in case
                newlyClicked.isSelected = true
                val icon = renderer.getIcon(currentlySelectedFuel != UiFuelType.STUB, newlyClicked)
                newClickedMarker.setIcon(icon)
            } else if (oldMarker == newClickedMarker) { //Something is selected and clicked that very same item to deselect
                newlyClicked.isSelected = false
                val icon = renderer.getIcon(!(currentlySelectedFuel == UiFuelType.STUB), newlyClicked)
                newClickedMarker.setIcon(icon)

                newlyClicked = null //Nothing is now selected
            } else { //Going from something selected to a different item
                // Cleared before the icon is computed, so the previous marker receives its
                // unselected variant.
                oldClusterItem?.isSelected = false //Just in case
                //Mark currently selected as not selected - update it UI
                oldMarker?.let {
                    val icon = renderer.getIcon(currentlySelectedFuel != UiFuelType.STUB, oldClusterItem!!)
                    it.setIcon(icon)
                }

                //Mark new item as selected
                newlyClicked.isSelected = true
                val icon = renderer.getIcon(currentlySelectedFuel != UiFuelType.STUB, newlyClicked)
                newClickedMarker.setIcon(icon)
            }
            // Records the new selection, or null after a toggle-off, so oldMarker resolves against
            // it on the next click.
            oldClusterItem = newlyClicked
            return result
        }
    }

    /**
     * Renders stations and clusters with this wrapper's icons. It reads currentlySelectedFuel from
     * the outer class, so its icons follow the current price mode.
     */
    inner class StationsClusterRenderer(
        context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<StationClusterItem>
    ) : DefaultClusterRenderer<StationClusterItem>(context, map, clusterManager) {

        override fun shouldRenderAsCluster(cluster: Cluster<StationClusterItem>): Boolean {
            // Two or more stations at a spot draw as one cluster; a single station always draws as
            // its own marker.
            return cluster.size > 1
        }

        override fun onBeforeClusterRendered(
            cluster: Cluster<StationClusterItem>,
            markerOptions: MarkerOptions
        ) {
            super.onBeforeClusterRendered(cluster, markerOptions)

            // Writes the station count into the shared cluster view before it is rasterised into a
            // new bitmap.
            clusterIconGenerator.setInfo(cluster.size)

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon()))
        }

        override fun onBeforeClusterItemRendered(
            item: StationClusterItem,
            markerOptions: MarkerOptions
        ) {
            super.onBeforeClusterItemRendered(item, markerOptions)

            val showPrices = currentlySelectedFuel != UiFuelType.STUB
            // Price badges are anchored at 15% of their width and plain pins at their centre;
            // getIcon sets the same anchors on markers that already exist, so redrawn icons match.
            markerOptions.anchor(if (showPrices) 0.15F else 0.5F, 0.5F)

            markerOptions.icon(getIcon(showPrices, item))
        }

        /**
         * In price mode it builds or reuses a badge for currentlySelectedFuel; otherwise it picks
         * one of the six prerendered pins. It also re-anchors the item's existing marker, if there
         * is one, to match the chosen icon style.
         */
        fun getIcon(withPrice: Boolean, item: StationClusterItem) : BitmapDescriptor? {
            val fuels: List<UiFuelType> = item.station.availableFuels

            return if (withPrice) {
                // Must run before setInfo, because setInfo reads the station type to decide
                // whether a discount is shown.
                stationIconGenerator.setIcon(item.stationType, item.isSelected)

                var hasSelectedFuel = false
                val fuelType = currentlySelectedFuel
                for (f in fuels) {
                    if (f.id == fuelType.id) {
                        hasSelectedFuel = true
                        // The discounted price is divided by 100 before formatting, so a stored
                        // 4999 is formatted as 49.99.
                        val price = LocaleManager.DECIMAL_FORMAT.format(f.discountedPrice.toFloat() / 100)
                        stationIconGenerator.setInfo(f.name, price, f.style.symbol.resId, f.hasDiscount())

                        break
                    }
                }
                // A station without the chosen fuel still gets a badge; the "0,00" value makes
                // setInfo show a dash instead of a price.
                if (!hasSelectedFuel) stationIconGenerator.setInfo(fuelType.name, "0,00", fuelType.style.symbol.resId, false)

                // Null on first render from onBeforeClusterItemRendered, because the marker does
                // not exist yet; the anchor is then set through markerOptions instead.
                val selectedMarker = getMarker(item)
                selectedMarker?.setAnchor(0.15F, 0.5F)

                //Pick bitmap from LruCache
                stationIconGenerator.setIcon(item.stationType, item.isSelected)
                // The key joins the selection flag, station type, fuel name, displayed price
                // text and discount flag. Stations with equal values share one descriptor.
                val bitmapKey = stationIconGenerator.getKey()
                // The key reflects every view field setIcon and setInfo set except the fuel
                // symbol, so the lookup must follow both calls.
                val memCacheEntry = memoryCache[bitmapKey]
                // On a miss, the generator's current views are rasterised once and stored, so
                // later stations with an equal key skip rendering.
                if (memCacheEntry != null) memCacheEntry else {
                    val newBitmap = BitmapDescriptorFactory.fromBitmap(stationIconGenerator.makeIcon())
                    memoryCache.put(bitmapKey, newBitmap)
                    newBitmap
                }
            } else {
                // In plain-pin mode a discount on any fuel gives a regular station the discount
                // pin, whatever fuel was last chosen.
                var hasDiscount = false
                for (f in fuels) if (f.hasDiscount()) {
                    hasDiscount = true
                    break
                }

                val stationMarker = getMarker(item)
                stationMarker?.setAnchor(0.5F, 0.5F)

                // Automatic stations have no discount pin variant, so hasDiscount only matters for
                // regular stations.
                if (item.isSelected) {
                    if (item.stationType == UiGasStation.StationType.REGULAR) {
                        if (hasDiscount) selectedRegularStationWithDiscount
                        else selectedRegularStation
                    } else selectedAutomaticStation
                } else {
                    if (item.stationType == UiGasStation.StationType.REGULAR) {
                        if (hasDiscount) nonSelectedRegularStationWithDiscount
                        else nonSelectedRegularStation
                    } else nonSelectedAutomaticStation
                }
            }
        }
    }

    /**
     * Wraps one inflated price-badge layout in an IconGenerator and keeps the values last shown.
     * Callers set setIcon, then setInfo, then read getKey or makeIcon, and each call overwrites
     * the previous station's state.
     */
    inner class StationIconGenerator(context: Context) {
        private val generator: IconGenerator
        private var isSelected = false
        private var stationType: UiGasStation.StationType = UiGasStation.StationType.AUTOMATIC
        private var name: String = ""
        private var price: String = ""
        private var discounted = false

        private val tvFuelName: TextView
        private val tvFuelPrice: TextView
        private val ivFuelSymbol: ImageView
        private val ivIcon: ImageView
        private val ivDiscount: ImageView

        init {
            generator = IconGenerator(context)
            val view = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_marker_with_price_azsgo, null, false)

            tvFuelName = view.findViewById(R.id.tv_fuel_name)
            tvFuelPrice = view.findViewById(R.id.tv_fuel_price)
            ivFuelSymbol = view.findViewById(R.id.iv_fuel_symbol)
            ivIcon = view.findViewById(R.id.iv_icon)
            ivDiscount = view.findViewById(R.id.iv_discount)

            // A transparent background keeps IconGenerator's default bubble out of the icon, so
            // only the layout's own content is drawn.
            val background = ResourcesCompat.getDrawable(
                context.resources,
                android.R.color.transparent,
                null
            )
            generator.setBackground(background)
            generator.setContentView(view)
        }

        /**
         * Picks one of four vector drawables by station type and selection, and stores both inputs
         * for setInfo and getKey.
         */
        fun setIcon(stationType: UiGasStation.StationType, isSelected: Boolean) {
            this.stationType = stationType
            this.isSelected = isSelected
            val drawable: VectorDrawableCompat = when (stationType) {
                UiGasStation.StationType.REGULAR -> {
                    if (isSelected) selectedRegularStationDrawable else nonSelectedRegularStationDrawable
                }
                UiGasStation.StationType.AUTOMATIC -> {
                    if (isSelected) selectedAutomaticStationDrawable else nonSelectedAutomaticStationDrawable
                }
            }
            ivIcon.setImageDrawable(drawable)
        }

        fun setInfo(name: String, price: String, symbolRes: Int, isDiscounted: Boolean) {
            this.name = name
            // Discounts are ignored for automatic stations, and the stored flag feeds the cache
            // key so those badges share entries with undiscounted ones.
            this.discounted = isDiscounted && stationType != UiGasStation.StationType.AUTOMATIC
            // "0,00" marks a missing price and becomes a dash; any other value is inserted into
            // the template_money string.
            this.price = if (price == "0,00") "–" else tvFuelName.resources.getString(
                R.string.template_money, price
            )
            tvFuelName.text = this.name
            tvFuelPrice.text = this.price
            ivFuelSymbol.setImageResource(symbolRes)
            // Discounted regular stations get the discount badge and a distinct price colour; all
            // others have the badge cleared with resource 0 and use the regular colour.
            if (isDiscounted && stationType != UiGasStation.StationType.AUTOMATIC) {
                ivDiscount.setImageResource(R.drawable.ic_discount_azsgo)
                tvFuelPrice.setTextColor(Color.parseColor("#5ac882"))
            } else {
                ivDiscount.setImageResource(0)
                tvFuelPrice.setTextColor(Color.parseColor("#083593"))
            }
        }

        /**
         * Rasterises the current view state; the result depends on the last setIcon and setInfo
         * calls.
         */
        fun makeIcon(): Bitmap? = generator.makeIcon()

        /**
         * Joins the fields with no separator, for example true, REGULAR, then the name, price and
         * discount flag in that order.
         */
        fun getKey(): String {
            builder.setLength(0)
            return builder.append(isSelected).append(stationType).append(name).append(price).append(discounted).toString()
        }
    }

    /**
     * Renders a cluster count into a bubble layout with a transparent background; one instance is
     * reused for every cluster.
     */
    inner class ClusterIconGenerator(context: Context) {
        private val generator: IconGenerator
        private val tvSize: TextView

        init {
            generator = IconGenerator(context)
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_cluster_azsgo, null, false)
            tvSize = view.findViewById(R.id.tv_size)
            val background = ResourcesCompat.getDrawable(
                context.resources,
                android.R.color.transparent,
                null
            )
            generator.setBackground(background)
            generator.setContentView(view)
        }

        fun setInfo(size: Int) {
            // Wider counts get smaller text: 1–99 use 28, 100–999 use 26, and 0 or 1000 and above
            // use 20, in the scaled units of TextView.textSize.
            tvSize.textSize = when {
                1 <= size && 99 >= size -> 28f
                100 <= size && 999 >= size -> 26f
                else -> 20f
            }
            tvSize.text = "$size"
        }

        /**
         * Returns a new bitmap from the view's current count, so setInfo must be called first.
         */
        fun makeIcon(): Bitmap = generator.makeIcon()
    }
}
