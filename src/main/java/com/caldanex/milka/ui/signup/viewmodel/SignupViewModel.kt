/*
 * Runs the signup screen. Text watchers copy each input field into one shared User as the user
 * types. State and city are chosen from lists fetched through the request interface and shown in
 * bottom dialogs. Pressing signup checks the fields in a fixed order, then an AsyncTask geocodes
 * the combined address over HTTP. Only if that response parses does signupApi post the form, with
 * or without a profile image part. RxJava runs each request on the io scheduler and delivers
 * results on the main thread, and progress display, image picking and the success hook all go
 * through the SignupCallback.
 */
package com.caldanex.milka.ui.signup.viewmodel

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.caldanex.milka.AppController
import com.caldanex.milka.R
import com.caldanex.milka.di.module.NetworkModule
import com.caldanex.milka.ui.addressmap.AddressMapActivity
import com.caldanex.milka.ui.login.model.LoginModel
import com.caldanex.milka.ui.signup.Interface.SignupCallback
import com.caldanex.milka.ui.signup.SignupActivity
import com.caldanex.milka.ui.signup.StateCityAdapter
import com.caldanex.milka.ui.signup.model.AddressModel
import com.caldanex.milka.ui.signup.model.DataModel
import com.caldanex.milka.ui.signup.model.User
import com.caldanex.milka.utils.RecyclerItemClickListener
import com.caldanex.milka.utils.showToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.apache.http.HttpResponse
import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils
import org.json.JSONObject

/**
 * Reaches the screen only through signupCallback, which supplies showProgress/hideProgress, the
 * image picker and its URI, the request interface and onSignup. Dialogs and navigation also use
 * the static SignupActivity.contextActivity.
 */
class SignupViewModel(var signupCallback: SignupCallback) : ViewModel() {

    /**
     * One instance is shared by the watchers, the dialogs, the validation and both requests. Its
     * type is non-null, so the ?. and !! calls on it never skip or throw because of signupUser
     * itself.
     */
    var signupUser: User
    /**
     * Empty until the first state fetch returns data. After that, onStateClick reuses it without
     * fetching again. City lists are not cached here.
     */
    var stateList: List<DataModel> = ArrayList<DataModel>()

    /**
     * The "Punjab" default means getcitylist has a state name to send even before the user opens
     * the state dialog.
     */
    init {
        signupUser = User()
        signupUser?.state?.set("Punjab")
        signupUser?.firstName = ""
    }

    /**
     * Each getter builds a new watcher object on every access. Each watcher copies the whole
     * current text into its field in onTextChanged, so the User always holds the latest edit, and
     * the before/after callbacks do nothing.
     */
    val firstNameTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.firstName = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

    val lastNameTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.lastName = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

    val emailTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.email = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

    val phoneTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.phone = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

    val passwordTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.password = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

    val addressTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.address = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }

    /**
     * The zip code is stored as the raw text, and onSignupClick only checks that it is not blank.
     */
    val zipCodeTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                signupUser?.zipcode = s.toString()

            }

            override fun afterTextChanged(s: Editable?) {

            }
        }


    /**
     * On the first tap the fetch runs, and handleResponse(AddressModel) opens the popup once data
     * arrives. If the server returns an empty list, stateList stays empty, so the next tap fetches
     * again.
     */
    fun onStateClick(view: View) {
        if (stateList.size == 0) {
            getstatelist()
        } else {
            popupState()
        }
    }

    /**
     * Fetched on every tap for whichever state signupUser holds at that moment, so picking a new
     * state changes the next city list.
     */
    fun onCityClick(view: View) {
        getcitylist()
    }

    /**
     * The picked image is read back later through signupCallback.onImageUri in signupApi.
     */
    fun onImageClick(view: View) {
        signupCallback.onImagePicker()
    }

    /**
     * Checks run top to bottom and stop at the first failure, so only one toast shows. For
     * example, phone "98765" passes the blank check, then fails the length check (5 < 10). State
     * is not checked here because init gives it a value.
     */
    fun onSignupClick(view: View) {
        if (signupUser!!.lastName.isNullOrBlank()) {
            showToast("Please enter name")
        } else if (signupUser!!.email.isNullOrBlank()) {
            showToast("Please enter email")
        } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(signupUser!!.email).matches()) {
            showToast("Please enter valid email")
        } else if (signupUser!!.phone.isNullOrBlank()) {
            showToast("Please enter phone number")
        } else if (signupUser!!.phone!!.length < 10) {
            showToast("The phone must be at least 10 digit")
        } else if (signupUser!!.password.isNullOrBlank()) {
            showToast("Please enter password")
        } else if (signupUser!!.password!!.length < 6) {
            showToast("The password must be at least 6 characters")
        } else if (signupUser!!.address.isNullOrBlank()) {
            showToast("Please enter address")
        } else if (signupUser!!.city!!.get().isNullOrBlank()) {
            showToast("Please select city")
        } else if (signupUser!!.zipcode.isNullOrBlank()) {
            showToast("Please enter zipcode")
        } else {
            // Passing every check does not post the signup yet. The geocoding task runs first, and
            // signupApi is reached only from its onPostExecute.
            AsyncCheckValidAddress().execute()
        }
    }

    /**
     * The coordinates arrive from AsyncCheckValidAddress.onPostExecute. The URI is compared to
     * Uri.EMPTY by equality to choose between the image and no-image overloads of signupApi.
     */
    private fun signupApi(latitude: Double, longitude: Double) {
        signupCallback.showProgress()
        val uri = signupCallback.onImageUri()

        if (uri != Uri.EMPTY) {
            // The URI's path is opened as a local file, so the picker must return a URI whose path
            // points at a readable file.
            val file = File(uri!!.path)
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val imagePart = MultipartBody.Part.createFormData("profile_pic", file.name, requestBody)
            // The password travels in the body, as a plain text part.
            val password = RequestBody.create(MediaType.parse("text/plain"), signupUser!!.password)
            // The same password body fills both password positions, and the device type is sent as
            // the literal "android" along with the Firebase token.
            signupCallback.requestInterface.signupApi(signupUser!!.lastName, signupUser!!.email, password
                    , password, signupUser!!.phone, signupUser!!.address, signupUser!!.state.get()
                    , signupUser!!.city!!.get(), signupUser!!.zipcode, latitude, longitude, "android"
                    , FirebaseInstanceId.getInstance().token, imagePart)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> this.handleResponse(result) }, { error -> this.handleError(error) })
        } else {
            // Same call without the image part. Here the password is passed as a plain String
            // rather than a RequestBody.
            signupCallback.requestInterface.signupApi(signupUser!!.lastName, signupUser!!.email, signupUser!!.password
                    , signupUser!!.password, signupUser!!.phone, signupUser!!.address, signupUser!!.state.get()
                    ,signupUser!!.city!!.get(), signupUser!!.zipcode, latitude, longitude, "android"
                    , FirebaseInstanceId.getInstance().token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result -> this.handleResponse(result) }, { error -> this.handleError(error) })
        }
    }

    /**
     * Chosen by Kotlin overload resolution because the signup request emits a LoginModel. Only
     * status 1 counts as success. A null or other status shows the server's msg, and shows nothing
     * when msg is null.
     */
    private fun handleResponse(loginModel: LoginModel) {
        signupCallback.hideProgress()
        Log.e("Signup Response ", Gson().toJson(loginModel))
        if (loginModel.status != null && loginModel.status == 1) {
            signupCallback.onSignup(loginModel)
        } else {
            loginModel.msg?.let { showToast(it) }
        }

    }

    /**
     * Shared error path for the signup, state and city requests. It always hides progress, so a
     * failed request never leaves the spinner showing.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        signupCallback.hideProgress()
        showToast(error.message)
    }


    private fun getstatelist() {
        signupCallback.showProgress()
        // The result is an AddressModel, so the subscribe lambda resolves to the AddressModel
        // overload of handleResponse rather than the LoginModel one.
        signupCallback.requestInterface.getstatelist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> this.handleResponse(result) }, { error -> this.handleError(error) })
    }

    /**
     * Stores the list only when it is non-empty, which keeps the fetch-again behaviour of
     * onStateClick after an empty reply.
     */
    private fun handleResponse(addressModel: AddressModel) {
        signupCallback.hideProgress()

        Log.e("Response ", Gson().toJson(addressModel))
        if (addressModel.data.size > 0) {
            stateList = addressModel.data
            popupState()
        } else {
            showToast("State not found.")
        }
    }

    private fun popupState() {
        // The dialog is built on the activity context, while inflation and the layout manager use
        // AppController.appContext.
        val dialog = Dialog(SignupActivity.contextActivity, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, 20)
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window.setGravity(Gravity.BOTTOM)
        dialog.window.attributes.windowAnimations = R.style.DialogAnimation

        val inflater = LayoutInflater.from(AppController.appContext)
        val dialogView = inflater.inflate(R.layout.dialog_state, null)
        dialog.setContentView(dialogView)

        dialogView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(
                        AppController.appContext, LinearLayoutManager.VERTICAL, false)
        // The adapter and the click handler both read stateList, so a tapped position indexes the
        // same list that was drawn.
        dialogView.findViewById<RecyclerView>(R.id.recyclerView).adapter = StateCityAdapter(stateList)

        dialogView.findViewById<RecyclerView>(R.id.recyclerView).addOnItemTouchListener(
                RecyclerItemClickListener(AppController.appContext, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // notifyChange is called after set so any views bound to the state field
                        // refresh with the new name.
                        signupUser!!.state.set(stateList[position].name)
                        signupUser!!.state.notifyChange()
                        dialog.dismiss()
                    }
                }))

        dialogView.findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        dialog.setOnDismissListener { }
    }


    /**
     * Sends the current state name. The !! throws only if state was set to null, which the init
     * default and the dialogs avoid unless the server returns a null name.
     */
    private fun getcitylist() {
        signupCallback.showProgress()
        signupCallback.requestInterface.getcitylist(signupUser!!.state.get()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> this.handleResponseCity(result) }, { error -> this.handleError(error) })
    }

    /**
     * Unlike the state list, the city list is not kept. Each popup gets the freshly fetched list
     * as its own parameter.
     */
    private fun handleResponseCity(addressModel: AddressModel) {
        signupCallback.hideProgress()
        Log.e("Response ", Gson().toJson(addressModel))
        if (addressModel.data.size > 0) {
            popupCity(addressModel.data)
        } else {
            showToast("City not found.")
        }
    }

    /**
     * Reuses the state dialog layout and only replaces the title text with "Select City".
     */
    private fun popupCity(cities: List<DataModel>) {
        val dialog = Dialog(SignupActivity.contextActivity, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window.setGravity(Gravity.BOTTOM)
        dialog.window.attributes.windowAnimations = R.style.DialogAnimation

        val inflater = LayoutInflater.from(AppController.appContext)
        val dialogView = inflater.inflate(R.layout.dialog_state, null)
        dialog.setContentView(dialogView)

        dialogView.findViewById<TextView>(R.id.txt_Title).text = "Select City"
        dialogView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(
                        AppController.appContext, LinearLayoutManager.VERTICAL, false)
        dialogView.findViewById<RecyclerView>(R.id.recyclerView).adapter = StateCityAdapter(cities)

        dialogView.findViewById<RecyclerView>(R.id.recyclerView).addOnItemTouchListener(
                RecyclerItemClickListener(AppController.appContext, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // Indexes the cities list captured by this dialog, so a later fetch for
                        // another state cannot shift the positions.
                        signupUser!!.city!!.set(cities[position].name)
                        signupUser!!.city!!.notifyChange()
                        dialog.dismiss()
                    }
                }))

        dialogView.findViewById<TextView>(R.id.txt_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        dialog.setOnDismissListener { }
    }

    /**
     * Opens the map screen with extra activityType "1". The screen is started with startActivity,
     * so no result comes back to this method.
     */
    fun onMapAddress(view: View) {
        val intent = Intent(SignupActivity.contextActivity, AddressMapActivity::class.java)
        intent.putExtra("activityType", "1")
        SignupActivity.contextActivity.startActivity(intent)
    }



    /**
     * Inner class so it can read signupUser and signupCallback. onPreExecute and onPostExecute run
     * on the main thread, which is why progress is shown and hidden there, while doInBackground
     * does the network call off it.
     */
    private inner class AsyncCheckValidAddress : AsyncTask<Void, Void, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            signupCallback.showProgress()
        }

        /**
         * The parts are joined with single spaces. For example, "12 Main Rd", "Punjab", "Ludhiana"
         * and "141001" give "12 Main Rd Punjab Ludhiana 141001". URLEncoder turns this into
         * "12+Main+Rd+Punjab+Ludhiana+141001" before it is appended as the address parameter.
         */
        override fun doInBackground(vararg params: Void?): String? {
            val address = signupUser!!.address + " " + signupUser!!.state.get() + " " + signupUser!!.city!!.get() + " " + signupUser!!.zipcode

            var result: String? = null

            // Creating HTTP client
            val httpClient = DefaultHttpClient()
            // Creating HTTP Get
            val httpGet = HttpGet((NetworkModule.baseUrl() + "maps/api/geocode/json?sensor=true&key=YOUR_GOOGLE_API_KEY&")+ "address=" + URLEncoder.encode(address, "UTF-8"))

            // Making HTTP Request
            var httpResponse: HttpResponse? = null
            // On IOException httpResponse stays null. The !! in the next block then throws, the
            // outer catch swallows it, and null is returned.
            try {
                httpResponse = httpClient.execute(httpGet)
            } catch (e: IOException) {
                e.printStackTrace()
            }


            // The result stays null for a non-200 status or any failure, and onPostExecute treats
            // that as an invalid address.
            try {
                // Checking response
                if (httpResponse!!.statusLine.statusCode == 200) {
                    try {
                        result = EntityUtils.toString(httpResponse.entity)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                    Log.i("Server response", result)
                } else {
                    Log.i("Server response", "Failed to get server response")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            return result
        }

        /**
         * Any exception while parsing, such as an empty "results" array where getJSONObject(0)
         * fails, ends in the catch below. There the invalid-address toast shows and signup is
         * skipped.
         */
        override fun onPostExecute(result: String?) {
            signupCallback.hideProgress()
            try {
                println("results = " + result)
                val jsonObject1 = JSONObject(result)
                val jsonArray = jsonObject1.getJSONArray("results")
                val jsonObject = jsonArray.getJSONObject(0)


                //****** Get Address Components

                val jsonArray1 = jsonObject.getJSONArray("address_components")
                println("jsonArray1 " + jsonArray1)

                for (i in 0 until jsonArray1.length()) {
                    val json = jsonArray1.optJSONObject(i)
                    val types = json.optJSONArray("types")
                    for (j in 0 until types.length()) {

                        if (types.get(j) == "sublocality_level_1") {

                        }

                        if (types.get(j) == "sublocality_level_2") {

                        }

                        if (types.get(j) == "sublocality_level_3") {

                        }

                    }
                }

                //****** Get Geometry

                val json_geometry = jsonObject.optJSONObject("geometry")
                // A response without "geometry" leaves json_geometry null. Its call here then throws
                // and is handled like any other parse failure.
                val json_location = json_geometry.optJSONObject("location")

                // The coordinates sent with the signup come from the activity, not from the geocoding result
                val latitude = SignupActivity.fullLat
                val longitude = SignupActivity.fullLong

                println("latitude = " + latitude)
                println("longitude = " + longitude)

                // If the activity has no coordinates, the !! throws, and the same catch reports an
                // invalid address instead of posting the signup.
                signupApi(latitude!!, longitude!!)
            } catch (e: Exception) {
                // This catch also covers synchronous exceptions from signupApi before the request
                // is subscribed, such as a failure building the image File. Those are reported
                // with the same invalid-address message.
                showToast("Please check invalid address")
                e.printStackTrace()
            }

        }

    }
}
