/*
 * Draws Azs map markers for a Google Maps cluster manager, using either static pin bitmaps or
 * generated pins that show the selected Fuel's price. getBitmapMarkerDescriptor picks every item
 * icon from three inputs: whether the item is selected, its opti/auto flags, and whether a fuel is
 * selected. It is used by the cluster callbacks, the selection methods and the redraw methods.
 * Generated price and cluster bitmaps are cached in SharedInstances.imageManager under string
 * keys, and that cache is cleared when selectedFuel changes. Each item marker keeps its Azs id in
 * the snippet and the fuel id it was drawn for in the title, which the redraw methods read back
 * through azsMap.
 */
package com.cyravia.azs.ui.fragments.map.marker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.BitmapContainer
import com.cyravia.azs.utils.presentWithoutPrice

/**
 * Extends the library's DefaultClusterRenderer, so the cluster and item render callbacks below are
 * invoked by the clustering library, not by this class.
 */
class AzsRendererMarker(context: Context,
                        private val googleMap: GoogleMap?,
                        val manager: ClusterManager<AzsMarkerItem>) : DefaultClusterRenderer<AzsMarkerItem>(context, googleMap, manager) {
    private val clusterIconGenerator: IconGenerator
    private val bitmapMarkerDescriptor: BitmapDescriptor
    private val bitmapMarkerSelectedDescriptor: BitmapDescriptor
    private val bitmapMarkerAutoSelectedDescriptor: BitmapDescriptor
    private val bitmapMarkerAutoDescriptor: BitmapDescriptor
    private val bitmapMarkerOptiDescriptor: BitmapDescriptor
    private val bitmapMarkerOptiSelectedDescriptor: BitmapDescriptor
    private val buttonsColor: Int
    private val clusterTitle: TextView
    private val iconGenerator: IconGeneratorViewHolder
    private val iconSelectedGenerator: IconGeneratorViewHolder
    private val iconAutoGenerator: IconGeneratorViewHolder
    private val iconAutoSelectedGenerator: IconGeneratorViewHolder
    private val iconOptiGenerator: IconGeneratorViewHolder
    private val iconOptiSelectedGenerator: IconGeneratorViewHolder
    /**
     * Horizontal anchor fraction used for price pins in place of the centred 0.5; the vertical
     * anchor stays at the bottom edge.
     */
    val anchorShifted = 0.274f
    /**
     * Lookup from Azs id to Azs for the redraw methods, which only have a marker's snippet. It is
     * rebuilt by replaceItems, and a marker whose id is missing is skipped.
     */
    internal var azsMap: MutableMap<Long, Azs> = HashMap()

    /**
     * Currently highlighted Azs; items are compared with it by id, not by reference.
     */
    private var selectedAzs: Azs? = null

    var selectedFuel: Fuel? = null
        set(fuel) {
            // Nothing happens when both the old and new values are null. A change only counts when
            // one side is null or the ids differ, so setting a different Fuel object with the same
            // id keeps the old object and the cache.
            if (fuel != null || field != null) {
                if (fuel == null || field == null || fuel.id != field!!.id)  {
                    // The cache is cleared because cached price bitmaps would otherwise keep
                    // showing the previous fuel's pins. Cluster bitmaps share the same cache, so
                    // they are regenerated too.
                    SharedInstances.imageManager.clearCache()
                    field = fuel
                }
            }
        }

    /**
     * Replaces all cluster items and rebuilds azsMap. A LinkedHashMap keeps insertion order, and
     * its capacity is at least 16. If two items share an id, the later one wins.
     */
    fun replaceItems(items: List<AzsMarkerItem>) {
        manager.clearItems()
        manager.addItems(items)
        val markers = LinkedHashMap<Long, Azs>(items.size.coerceAtLeast(16))
        items.forEach { markers[it.azs.id] = it.azs }
        azsMap = markers
        Logger.i(if (javaClass.simpleName != null) javaClass.simpleName else "object is null",
                "addItems: " + selectedAzs + ", markers: " + items.size)
    }

    /**
     * Clears the previous selection first, so at most one marker shows the selected icon. A null
     * argument just deselects.
     */
    fun selectMarker(azs: Azs?) {
        deselectMarker(selectedAzs)
        azs?.also {
            // A new AzsMarkerItem wrapping the Azs serves as the lookup key, so finding the marker
            // depends on how AzsMarkerItem compares.
            val marker = getMarker(AzsMarkerItem(azs))
            // Set even when no marker is found, for example while the item is inside a cluster.
            // onBeforeClusterItemRendered then draws it as selected once it is rendered.
            selectedAzs = azs
            try {
                marker?.setIcon(getBitmapMarkerDescriptor(azs, true, selectedFuel))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always clears selectedAzs, even when the argument is null or is not the selected Azs. The
     * unselected icon still follows the current selectedFuel through the default argument.
     */
    fun deselectMarker(azs: Azs?) {
        if (azs != null) {
            val oldMarker = getMarker(AzsMarkerItem(azs))
            oldMarker?.apply {
                try {
                    setIcon(getBitmapMarkerDescriptor(azs, false))
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }
        }
        selectedAzs = null
    }

    /**
     * Adds a marker straight to the map and not through the cluster manager. It is therefore not
     * in markerCollection, has no snippet, and is never touched by the redraw methods.
     */
    fun drawMarker(azs: Azs) {
        googleMap?.apply {
            addMarker(MarkerOptions()
                    .position(azs.point)
                    .icon(getBitmapMarkerDescriptor(azs, false)))
        }
    }

    override fun onBeforeClusterItemRendered(item: AzsMarkerItem, markerOptions: MarkerOptions) {
        item.apply {
            if (isItemSelected(item)) {
                handleMarkerOptions(markerOptions, azs, true)
            } else {
                handleMarkerOptions(markerOptions, azs, false)
            }
        }
    }

    /**
     * Example: selectedAzs id 7 and item id 7 gives true; selectedAzs null gives false for every
     * item.
     */
    fun isItemSelected(item: AzsMarkerItem): Boolean =
            selectedAzs != null && item.azs.id == selectedAzs?.id

    /**
     * Prepares a new item marker. The snippet holds the Azs id, and the title holds the selected
     * fuel id, or null when no fuel is selected. The redraw methods depend on both fields.
     */
    fun handleMarkerOptions(markerOptions: MarkerOptions, azs: Azs, selected: Boolean) {
        try {
            markerOptions.icon(getBitmapMarkerDescriptor(azs, selected))
            // Price pins use the shifted anchor, and plain pins are centred at the bottom.
            if (selectedFuel != null) {
                anchorWithPrice(markerOptions)
            } else {
                anchorNormal(markerOptions)
            }
            markerOptions.snippet(azs.id.toString())
            markerOptions.title(selectedFuel?.id?.toString())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun anchorNormal(markerOptions: MarkerOptions) {
        markerOptions.anchor(0.5f, 1f)
    }

    fun anchorWithPrice(marker: Marker) {
        marker.setAnchor(anchorShifted, 1f)
    }

    fun anchorNormal(marker: Marker) {
        marker.setAnchor(0.5f, 1f)
    }

    fun anchorWithPrice(markerOptions: MarkerOptions) {
        markerOptions.anchor(anchorShifted, 1f)
    }

    override fun onClusterRendered(
            cluster: Cluster<AzsMarkerItem>?,
            marker: Marker?) {
        super.onClusterRendered(cluster, marker)
    }

    /**
     * Re-applies the icon, anchor and title to every item marker. With null bounds, all markers
     * get the current fuel styling. With bounds, only markers inside them get price pins, and
     * markers outside get plain pins marked with title "0".
     */
    fun redrawAllMarkers(bounds: LatLngBounds?) {
        manager.markerCollection.markers.forEach {
            // The snippet must hold the Azs id written by handleMarkerOptions.
            val azsId = it.snippet.toLong()
            val azs = azsMap[azsId]
            azs?.apply {
                if (bounds == null) {
                    it.setIcon(getBitmapMarkerDescriptor(azs, selectedAzs != null && azsId == selectedAzs?.id))
                    if (selectedFuel != null) {
                        anchorWithPrice(it)
                    } else {
                        anchorNormal(it)
                    }
                } else {
                    if (bounds.contains(it.position)) {
                        it.setIcon(getBitmapMarkerDescriptor(azs, selectedAzs != null && azsId == selectedAzs?.id))
                        // With no fuel selected this stores the text "null", which
                        // redrawMarkersInBounds later parses to null.
                        it.title = selectedFuel?.id.toString()
                        if (selectedFuel != null) {
                            anchorWithPrice(it)
                        } else {
                            anchorNormal(it)
                        }
                    } else {
                        // The explicit null fuel forces the plain pin outside the bounds. The "0"
                        // title below then differs from any real fuel id, so a later
                        // redrawMarkersInBounds refreshes this marker.
                        it.setIcon(getBitmapMarkerDescriptor(azs, selectedAzs != null && azsId == selectedAzs?.id, null))
                        anchorNormal(it)
                        it.title = "0"
                    }
                }

            }
        }
    }

    /**
     * Updates only markers inside the bounds whose stored fuel id differs from the selected one.
     * Example: selected fuel id 3 and a marker titled "0" inside the bounds gets the price pin and
     * title "3", and the next call skips it. With no fuel selected, a title of "null" or null
     * parses to null and also matches, so the marker is skipped.
     */
    fun redrawMarkersInBounds(bounds: LatLngBounds) {
        manager.markerCollection.markers.forEach {
            val azsId = it.snippet.toLong()
            val fuelId = it.title?.toLongOrNull()
            val azs = azsMap[azsId]
            azs?.apply {
                if (fuelId != selectedFuel?.id) {
                    if (bounds.contains(it.position)) {
                        it.setIcon(getBitmapMarkerDescriptor(azs, selectedAzs != null && azsId == selectedAzs?.id))
                        it.title = selectedFuel?.id.toString()
                        if (selectedFuel != null) {
                            anchorWithPrice(it)
                        } else {
                            anchorNormal(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * When the fuel parameter is null, a static pin is chosen, with opti taking precedence over
     * auto. Otherwise the price variant is built, and that variant reads the renderer's own
     * selectedFuel rather than the parameter.
     */
    fun getBitmapMarkerDescriptor(azs: Azs, selected: Boolean, selectedFuel: Fuel? = this.selectedFuel): BitmapDescriptor {
        return if (selectedFuel == null) {
            when {
                azs.opti && selected -> bitmapMarkerOptiSelectedDescriptor
                azs.opti && !selected -> bitmapMarkerOptiDescriptor
                azs.auto && selected -> bitmapMarkerAutoSelectedDescriptor
                azs.auto && !selected -> bitmapMarkerAutoDescriptor
                selected -> return bitmapMarkerSelectedDescriptor
                else -> return bitmapMarkerDescriptor
            }
        } else {
            getBitmapMarkerDescriptorWithPrice(azs, this.selectedFuel!!, selected)
        }
    }

    /**
     * Cluster icons are cached by cluster size alone. Example: every 12-item cluster reuses the
     * bitmap stored under "12". These keys cannot match price keys, which always start with "y" or
     * "n".
     */
    override fun onBeforeClusterRendered(cluster: Cluster<AzsMarkerItem>, markerOptions: MarkerOptions) {
        val cacheKey = cluster.size.toString()
        var bitmapDescriptor = SharedInstances.imageManager.getImageFromCache(cacheKey)
        if (bitmapDescriptor == null) {
            // The shared clusterTitle view is updated just before makeIcon renders it, so the text
            // and the bitmap always match.
            clusterTitle.text = cluster.size.toString()
            val icon = clusterIconGenerator.makeIcon()
            bitmapDescriptor = BitmapContainer(icon)
            SharedInstances.imageManager.saveImageInCache(cacheKey, bitmapDescriptor)
        }
        markerOptions.icon(bitmapDescriptor.bitmapDescriptor)
    }

    override fun shouldRenderAsCluster(cluster: Cluster<AzsMarkerItem>): Boolean {
        // Five or more items form a cluster; four or fewer are drawn as separate markers.
        return cluster.size > 4
    }

    fun getBitmapMarkerDescriptorWithPrice(azs: Azs, selectedFuel: Fuel, selected: Boolean): BitmapDescriptor {
        // When the Azs has no price for the fuel, the label is " - " if the fuel's id is in
        // fuelsIds, and the fixed fallback label otherwise.
        val price = azs.prices[selectedFuel.id.toInt()]
        val priceLabel = price
                ?: if (azs.fuelsIds.contains(selectedFuel.id.toString())) {
                    " - "
                } else {
                    "Нет"
                }
        // Cache key: selection, auto and opti flags, fuel name and price
        val cacheKey = selected.toCode() +
                azs.auto.toCode() +
                azs.opti.toCode() +
                selectedFuel.name +
                priceLabel
        // Example key: selected, not auto, opti, fuel name "A95", price "52.1" gives "ynyA9552.1".
        // Pins that look the same share one bitmap across many Azs.
        var bitmapDescriptor = SharedInstances.imageManager.getImageFromCache(cacheKey)
        if (bitmapDescriptor == null) {
            // Each branch reuses a single holder whose views are overwritten. The text must be set
            // right before generate, and the bitmap is cached before the next Azs changes those
            // views. The branch order matches the static pins, so opti takes precedence over auto.
            when {
                azs.opti && selected -> {
                    iconOptiSelectedGenerator.fuelName.text = selectedFuel.presentWithoutPrice(buttonsColor)
                    iconOptiSelectedGenerator.fuelPrice.text = priceLabel
                    bitmapDescriptor = BitmapContainer(iconOptiSelectedGenerator.generate())
                }

                azs.opti && !selected -> {
                    iconOptiGenerator.fuelName.text = selectedFuel.presentWithoutPrice(buttonsColor)
                    iconOptiGenerator.fuelPrice.text = priceLabel
                    bitmapDescriptor = BitmapContainer(iconOptiGenerator.generate())
                }
                azs.auto && selected -> {
                    iconAutoSelectedGenerator.fuelName.text = selectedFuel.presentWithoutPrice(buttonsColor)
                    iconAutoSelectedGenerator.fuelPrice.text = priceLabel
                    bitmapDescriptor = BitmapContainer(iconAutoSelectedGenerator.generate())
                }
                azs.auto && !selected -> {
                    iconAutoGenerator.fuelName.text = selectedFuel.presentWithoutPrice(buttonsColor)
                    iconAutoGenerator.fuelPrice.text = priceLabel
                    bitmapDescriptor = BitmapContainer(iconAutoGenerator.generate())
                }
                selected -> {
                    iconSelectedGenerator.fuelName.text = selectedFuel.presentWithoutPrice(buttonsColor)
                    iconSelectedGenerator.fuelPrice.text = priceLabel
                    bitmapDescriptor = BitmapContainer(iconSelectedGenerator.generate())
                }
                else -> {
                    iconGenerator.fuelName.text = selectedFuel.presentWithoutPrice(buttonsColor)
                    iconGenerator.fuelPrice.text = priceLabel
                    bitmapDescriptor = BitmapContainer(iconGenerator.generate())
                }
            }
            SharedInstances.imageManager.saveImageInCache(cacheKey, bitmapDescriptor)
        }
        return bitmapDescriptor.bitmapDescriptor
    }

    /**
     * Single-letter flag codes, so the cache key records the three flags in a fixed order.
     */
    fun Boolean.toCode() = if (this) "y" else "n"

    /**
     * Wraps one inflated price-pin layout and the IconGenerator that renders it to a Bitmap. The
     * views are exposed so callers can change the text and pin image before each render.
     */
    class IconGeneratorViewHolder(context: Context) {
        private val iconGenerator: IconGenerator = IconGenerator(context)
        var fuelName: TextView
        var fuelPrice: TextView
        var icon: ImageView

        init {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val markerView = inflater.inflate(R.layout.layout_marker_with_price, null)
            // A transparent background means only the inflated layout shows in the rendered
            // bitmap.
            iconGenerator.setBackground(context.resources.getDrawable(R.color.transparent_00_black))
            fuelName = markerView.findViewById(R.id.fuel_name)
            fuelPrice = markerView.findViewById(R.id.fuel_price)
            icon = markerView.findViewById(R.id.marker_icon)
            // The font comes from the app assets and applies only to the fuel name.
            fuelName.typeface = Typeface.createFromAsset(context.assets, "leaf.ttf")
            iconGenerator.setContentView(markerView)
        }

        fun generate(): Bitmap {
            return iconGenerator.makeIcon()
        }
    }

    /**
     * The six static pins are decoded once, and six holders are built, one per combination of
     * selection and opti/auto/plain. The plain unselected holder keeps the layout's default pin
     * image, and each other holder is given the image matching its static pin.
     */
    init {
        clusterIconGenerator = IconGenerator(context)
        bitmapMarkerDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)
        bitmapMarkerSelectedDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_selected)
        bitmapMarkerAutoSelectedDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_auto_selected)
        bitmapMarkerAutoDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_auto)
        bitmapMarkerOptiDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_opti)
        bitmapMarkerOptiSelectedDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_opti_selected)
        buttonsColor = ContextCompat.getColor(context, R.color.colorButtons)
        clusterTitle = LayoutInflater.from(context).inflate(R.layout.item_map_cluster, null) as TextView
        clusterIconGenerator.setBackground(context.resources.getDrawable(R.color.transparent_00_black))
        clusterIconGenerator.setContentView(clusterTitle)
        iconGenerator = IconGeneratorViewHolder(context)
        iconSelectedGenerator = IconGeneratorViewHolder(context)
        iconSelectedGenerator.icon.setImageResource(R.drawable.ic_map_pin_selected)

        iconAutoGenerator = IconGeneratorViewHolder(context)
        iconAutoGenerator.icon.setImageResource(R.drawable.ic_map_pin_auto)
        iconAutoSelectedGenerator = IconGeneratorViewHolder(context)
        iconAutoSelectedGenerator.icon.setImageResource(R.drawable.ic_map_pin_auto_selected)
        iconOptiGenerator = IconGeneratorViewHolder(context)
        iconOptiGenerator.icon.setImageResource(R.drawable.ic_map_pin_opti)
        iconOptiSelectedGenerator = IconGeneratorViewHolder(context)
        iconOptiSelectedGenerator.icon.setImageResource(R.drawable.ic_map_pin_opti_selected)
    }
}
