package cylanor.chase.employee.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.libraries.places.widget.Autocomplete

import cylanor.chase.employee.R
import cylanor.chase.employee.admin.vm.AdminRegisterVM
import cylanor.chase.employee.databinding.ActivityAdminRegisterBinding
import cylanor.chase.employee.utils.M
import cylanor.chase.employee.utils.getAddressName

/**
 * Request form for a new company or institute account. Touching the address field opens the place
 * picker; its result is turned into an address here and handed to the view model.
 */
class AdminRegisterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAdminRegisterBinding
    private lateinit var adminRegisterVM: AdminRegisterVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_admin_register)
        adminRegisterVM = AdminRegisterVM(this, binding.root, binding.addresss)
        binding.vm = adminRegisterVM
        M.setupPolicies(this, binding.checkText)
        title = "Register"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AdminRegisterVM.REQUEST_PLACE_PICKER) {
            adminRegisterVM.progressAddressVisible.set(false)
            if (resultCode == Activity.RESULT_OK && data != null) {
                val latLng = Autocomplete.getPlaceFromIntent(data).latLng
                if (latLng != null) {
                    adminRegisterVM.address.set(getAddressName(latLng.latitude.toString(), latLng.longitude.toString()))
                } else {
                    Toast.makeText(this, "Unable to get address", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AdminRegisterActivity::class.java))
        }
    }
}
