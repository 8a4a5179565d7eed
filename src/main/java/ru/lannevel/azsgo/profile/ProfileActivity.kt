/*
 * Hosts the profile section as one activity whose screens are fragments, switched by observing the
 * screen value of an activity-scoped ProfileActivityViewModel. Each screen change hides every
 * fragment, then shows or adds the one for that screen and sets the toolbar title. The two card
 * screens instead launch CardSelectionActivity. Back and toolbar-home presses map the current
 * screen to its parent screen through the view model. The isReturning flag, set on back and
 * cleared after each transaction, picks the slide-out animation for the next fragment switch.
 */
package ru.lannevel.azsgo.profile

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.payment.activities.CardSelectionActivity
import ru.lannevel.azsgo.profile.fragments.AgreementFragment
import ru.lannevel.azsgo.profile.fragments.FaqCategoriesFragment
import ru.lannevel.azsgo.profile.fragments.FaqQuestionsFragment
import ru.lannevel.azsgo.profile.fragments.OrderHistoryFragment
import ru.lannevel.azsgo.profile.fragments.ProfileFragment
import ru.lannevel.azsgo.profile.fragments.SomeOrderDetailsFragment
import ru.lannevel.azsgo.profile.fragments.StationRulesFragment

class ProfileActivity : AppCompatActivity() {

  /**
   * Created lazily on first use in onCreate; back navigation also goes through it by calling
   * setScreen.
   */
  private val vm by lazy { ViewModelProviders.of(this).get(ProfileActivityViewModel::class.java) }
  private val toolbar by bind<Toolbar>(R.id.toolbar)

  //факи
  private val faqQuestionsFragment = FaqQuestionsFragment()
  /**
   * Fragment instances are created with the activity and added to the manager on first display
   * under their screen's tag.
   */
  private val faqCategoriesFragment = FaqCategoriesFragment()

  //история заказов
  private val orderHistoryFragment = OrderHistoryFragment()
  private val someOrderDetailsFragment = SomeOrderDetailsFragment()

  //регламенты и соглашения
  private val stationRulesFragment = StationRulesFragment()

  //для показа главной страницы
  private val profileFragment = ProfileFragment()
  private val agreementFragment = AgreementFragment()

  /**
   * Set by onBackPressed and read by the observer for the history, FAQ and main screens;
   * displayFragment clears it after choosing animations.
   */
  private var isReturning = false

  companion object {

    /**
     * The card-selection flag is passed as the boolean extra "openCards".
     */
    fun startActivity(activity: AppCompatActivity, openCardSelection: Boolean = false) {
      activity.startActivity(Intent(activity, ProfileActivity::class.java).apply {
        putExtra("openCards", openCardSelection)
      })
      activity.overridePendingTransition(R.anim.slide_in_up_azsgo, R.anim.fade_out_azsgo)
    }

    //title
    private const val PROFILE = "Заправка онлайн"
    private const val USER_AGREEMENT = "Пользовательское соглашение"
    /**
     * Filled with the selected order number, so order 42 gives "Заказ № 42", and no selected order
     * gives 0.
     */
    private const val ORDER_DETAILS = "Заказ № %d"
    private const val STATION_RULES = "Правила заправки"
    private const val FAQ = "Часто задаваемые вопросы"
    /**
     * Used only as the fragment tag; the toolbar shows the selected category's title instead.
     */
    private const val FAQ_QUESTIONS = "конкретные вопросы"
    private const val ORDER_HISTORY = "Мои заказы"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_profile_azsgo)
    setSupportActionBar(toolbar)
    // Null screens are ignored; the two card screens leave the current fragment unchanged.
    vm.screen.observe(this, Observer {
      if (it != null)
        when (it) {
          ProfileActivityViewModel.Screen.PAYMENT_CARD_SELECTION -> CardSelectionActivity.startActivity(this)
          ProfileActivityViewModel.Screen.BONUS_DESTINATION_SELECTION -> CardSelectionActivity.startActivity(this, true)
          // Only history, FAQ and main pass isReturning, so the other screens always use the
          // forward animation.
          ProfileActivityViewModel.Screen.ORDER_HISTORY_PROFILE -> displayFragment(orderHistoryFragment, ORDER_HISTORY, isReturning).apply { setToolbar(ORDER_HISTORY) }
          ProfileActivityViewModel.Screen.ORDER_DETAILS_PROFILE -> displayFragment(someOrderDetailsFragment, ORDER_DETAILS).apply { setToolbar(String.format(ORDER_DETAILS, vm.selectedOrder.value?.orderNumber ?: 0)) }
          ProfileActivityViewModel.Screen.FAQ_PROFILE -> displayFragment(faqCategoriesFragment, FAQ, isReturning).apply { setToolbar(FAQ) }
          ProfileActivityViewModel.Screen.FAQ_QUESTIONS_PROFILE -> displayFragment(faqQuestionsFragment, FAQ_QUESTIONS).apply { setToolbar(vm.selectedCategory.value?.title ?: "Пусто") }
          ProfileActivityViewModel.Screen.MAIN_PROFILE -> displayFragment(profileFragment, PROFILE, isReturning).apply { setToolbar(PROFILE) }
          ProfileActivityViewModel.Screen.STATION_RULES_PROFILE -> displayFragment(stationRulesFragment, STATION_RULES).apply { setToolbar(STATION_RULES) }
          ProfileActivityViewModel.Screen.AGREEMENT_PROFILE -> displayFragment(agreementFragment, USER_AGREEMENT).apply { setToolbar(USER_AGREEMENT) }
        }
    })
  }

  /**
   * Runs after displayFragment, replacing the tag it wrote as title, and turns on the custom up
   * arrow.
   */
  private fun setToolbar(title: String) {
    supportActionBar?.apply {
      this.title = title
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_arrow_left_blue_azsgo)
    }
  }

  /**
   * With no screen set nothing happens; main closes the activity, details and FAQ questions go to
   * their list screens, and every other screen returns to main.
   */
  override fun onBackPressed() {
    vm.screen.value?.let { screen ->
      isReturning = true
      when (screen) {
        ProfileActivityViewModel.Screen.ORDER_DETAILS_PROFILE -> vm.setScreen(ProfileActivityViewModel.Screen.ORDER_HISTORY_PROFILE)
        ProfileActivityViewModel.Screen.FAQ_QUESTIONS_PROFILE -> vm.setScreen(ProfileActivityViewModel.Screen.FAQ_PROFILE)
        ProfileActivityViewModel.Screen.MAIN_PROFILE -> ActivityCompat.finishAfterTransition(this)
        else -> vm.setScreen(ProfileActivityViewModel.Screen.MAIN_PROFILE)
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar arrow follows the same route as the system back button.
      android.R.id.home -> {
        onBackPressed()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * The tag is also the screen's title constant, so it identifies which fragment belongs to a
   * screen.
   */
  private fun displayFragment(display: Fragment, tag: String, isReturning: Boolean = false) {
    supportActionBar?.title = tag
    val trans = supportFragmentManager.beginTransaction()
    if (isReturning)
      // On return the new fragment stays in place while the old one slides right; otherwise the
      // new one slides in from the right.
      trans.setCustomAnimations(R.anim.placeholder_400_azsgo, R.anim.slide_out_right_azsgo)
    else
      trans.setCustomAnimations(R.anim.slide_in_right_azsgo, R.anim.placeholder_400_azsgo)
    // Cleared here so only one transition uses the return animation.
    this.isReturning = false
    trans
        .hide(orderHistoryFragment)
        .hide(someOrderDetailsFragment)
        .hide(stationRulesFragment)
        .hide(faqQuestionsFragment)
        .hide(faqCategoriesFragment)
        .hide(profileFragment)
        .hide(agreementFragment)
    // Also hides any fragment in the manager that is not one of the fields above.
    supportFragmentManager.fragments.forEach { trans.hide(it) }

    // A fragment already held under this tag is shown again instead of display; otherwise display
    // is added to fl_container under the tag.
    supportFragmentManager.findFragmentByTag(tag)?.let {
      trans.show(it)
    } ?: trans.add(R.id.fl_container, display, tag).show(display)
    trans.commit()
  }
}
