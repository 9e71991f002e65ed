package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.SubscriptionVM
import cylanor.chase.employee.databinding.ActivitySubscriptionBinding

/**
 * Shows the admin's plan: member id, joining date, validity, last payment and employee count.
 * The plan is fetched again on every resume.
 */
class SubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySubscriptionBinding
    private lateinit var subscriptionVM: SubscriptionVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
        subscriptionVM = SubscriptionVM(this, binding.root, binding.pay)
        binding.vm = subscriptionVM
        title = "Subscription"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        subscriptionVM.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubscriptionActivity::class.java))
        }
    }
}
