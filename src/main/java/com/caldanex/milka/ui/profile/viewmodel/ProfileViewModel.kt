/*
 * Runs a profile edit screen: it loads the saved profile on construction, keeps the form values in
 * one User object, checks them on save and sends the update, with an image part when one was
 * picked. Text watchers write every keystroke into user, and state and city are picked from server
 * lists shown in bottom dialogs. For every user type except "1", the address is first geocoded on
 * a background AsyncTask, and the resulting latitude and longitude go into the update call. Every
 * request shows progress through profileCallback, and its handler hides progress again. The
 * handlers report results through onError, onProfile or sendBroadcast.
 */
package com.caldanex.milka.ui.profile.viewmodel

import android.app.Dialog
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

import com.google.gson.Gson
import com.caldanex.milka.AppController
import com.caldanex.milka.R
import com.caldanex.milka.di.module.NetworkModule
import com.caldanex.milka.ui.login.model.LoginModel
import com.caldanex.milka.ui.profile.Interface.ProfileCallback
import com.caldanex.milka.ui.profile.ProfileActivity
import com.caldanex.milka.ui.profile.model.ProfileModel
import com.caldanex.milka.ui.signup.StateCityAdapter
import com.caldanex.milka.ui.signup.model.AddressModel
import com.caldanex.milka.ui.signup.model.DataModel
import com.caldanex.milka.ui.signup.model.User
import com.caldanex.milka.utils.showToast
import com.caldanex.milka.utils.RecyclerItemClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.apache.http.HttpResponse
import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils
import org.json.JSONObject

/**
 * profileCallback supplies the UI hooks and the requestInterface used for every call, and userId
 * is sent with the profile fetch and the update.
 */
class ProfileViewModel(private var profileCallback: ProfileCallback, var userId: String) : ViewModel() {
    /**
     * An empty list means the states have not been loaded yet, and onStateClick relies on this to
     * decide whether to fetch.
     */
    var stateList: List<DataModel> = ArrayList()
    /**
     * Holds every form value; the text watchers and the two pickers write to it, and onSaveClick
     * and the update call read from it.
     */
    var user: User = User()

    /**
     * The default state is set before the fetch starts, so a successful profile response later
     * replaces it with the server's state and city.
     */
    init {
        user.state.set("Punjab")
        getProfileApi()
    }

    /**
     * States are fetched only until a non-empty list is cached; later taps reopen the dialog from
     * the cache without a request.
     */
    fun onStateClick(view: View) {
        if (stateList.size == 0)
            getstatelist()
        else
            popupState()
    }

    /**
     * Cities are not cached, so each tap makes a new request and builds a new dialog.
     */
    fun onCityClick(view: View) {
        getcitylist()
    }

    fun onImageClick(view: View) {
        profileCallback.onImagePicker()
    }

    /**
     * The checks run in order, and the first failure reports its one message and stops. For
     * example, a phone of "98765" passes the blank check but fails the length check, since 5 < 10.
     * User type "1" skips the state, city and zipcode checks and the geocoding, and updates with
     * coordinates 0.0, 0.0.
     */
    fun onSaveClick(view: View) {
        if (user.firstName.isNullOrBlank()) {
            profileCallback.onError("Please enter House No/Sec/Society")
        } else if (user.lastName.isNullOrBlank()) {
            profileCallback.onError("Please enter name")
        } else if (user.phone.isNullOrBlank()) {
            profileCallback.onError("Please enter phone number")
        } else if (user.phone!!.length < 10) {
            profileCallback.onError("The phone must be at least 10 digit")
        } else if (user.address.isNullOrBlank()) {
            profileCallback.onError("Please enter address")
        } else if (user.state.get().isNullOrBlank() && ProfileActivity.userType != "1") {
            profileCallback.onError("Please select state")
        } else if (user.city.get().isNullOrBlank() && ProfileActivity.userType != "1") {
            profileCallback.onError("Please select city")
        } else if (user.zipcode.isNullOrBlank() && ProfileActivity.userType != "1") {
            profileCallback.onError("Please enter zipcode")
        } else if ( ProfileActivity.userType == "1") {
            updateProfileApi(0.0,0.0)
        }else {
            // Every other user type must have its address resolved to coordinates before the
            // update is sent.
            AsyncCheckValidAddress().execute()
        }
    }

    /**
     * The inner class reads user and reports through profileCallback. onPreExecute and
     * onPostExecute run on the main thread, and doInBackground runs the blocking HTTP call off it.
     */
    private inner class AsyncCheckValidAddress: AsyncTask<Void, Void, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            profileCallback.showProgress()
        }
        override fun doInBackground(vararg params: Void): String? {
            // Joins the four parts with spaces, and only spaces are encoded later. For example,
            // "12 Mall Road", "Punjab", "Amritsar", "143001" becomes
            // "12%20Mall%20Road%20Punjab%20Amritsar%20143001" in the query.
            val address = (user.address + " " + user.state.get() + " " +
                    user.city.get() + " " + user.zipcode)
            var response: HttpResponse? = null
            var stringResponse: String? = null

            /*
             * Register DefaultHttpClient object for handling
             * HTTP based requests and responses
             */
            val httpLocationClient = DefaultHttpClient()

            /*
             * Register HttpGet object with the required
             * request method type
             */
            val request = HttpGet(NetworkModule.baseUrl() + "maps/api/geocode/json?sensor=true&key=YOUR_API_KEY&address=" + address.replace(" ", "%20"))

            /*
             * Execute request based on
             * the HTTP GET method
             */
            try {
                // If execute fails, response stays null, and the `!!` below then throws into the
                // outer catch, so the method returns null.
                response = httpLocationClient.execute(request)
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

            /*
             * Response object is null if the request failed
             */
            try {
                /*
                 * Get response after request is successful
                 */
                if (response!!.statusLine.statusCode == 200) {
                    // Only a 200 status reads the body; any other status just logs and leaves
                    // stringResponse null.
                    try {
                        stringResponse = EntityUtils.toString(response.entity)
                    } catch (exception: IOException) {
                        exception.printStackTrace()
                    }

                    Log.i("Server response", stringResponse)
                } else {
                    Log.i("Server response", "Failed to get server response")
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            // The result is null after any failure, and onPostExecute then cannot parse it, so it
            // shows the invalid-address message.
            return stringResponse
        }

        /**
         * Hides the progress started in onPreExecute, then reads results[0].geometry.location. A
         * missing key or object throws, and the catch turns every such case into one
         * invalid-address message.
         */
        override fun onPostExecute(result: String?) {
            profileCallback.hideProgress()
            try {
                System.out.println("results = " + result)
                val jsonObject1 = JSONObject(result)
                val jsonArray = jsonObject1.getJSONArray("results")
                // Only the first geocoding match is used, and an empty results array throws here.
                val jsonObject = jsonArray.getJSONObject(0)
                val jsonArray1 = jsonObject.getJSONArray("address_components")
                System.out.println("jsonArray1 " + jsonArray1)

                for (i in 0 until jsonArray1.length()) {
                    val json = jsonArray1.optJSONObject(i)
                    val types = json.optJSONArray("types")

                    // Sublocality types are compared but the result is not used
                    for (j in 0 until types.length()) {
                        types.get(j) == "sublocality_level_1"
                        types.get(j) == "sublocality_level_2"
                        types.get(j) == "sublocality_level_3"
                    }

                }
                val json_geometry = jsonObject.optJSONObject("geometry")
                val json_location = json_geometry.optJSONObject("location")
                val latitude = json_location.optDouble("lat")
                val longitude = json_location.optDouble("lng")
                System.out.println("latitude = $latitude")
                System.out.println("longitude = $longitude")

                // The update call shows progress again itself, because the geocoding progress was
                // hidden above.
                updateProfileApi(latitude, longitude)

            } catch (e: Exception) {
                profileCallback.onError("Please check invalid address")
                e.printStackTrace()
            }

        }

    }

    /**
     * Picks the multipart overload when an image was chosen and the plain one otherwise. Both send
     * lastName as the name, run on the io scheduler, deliver on the main thread and end in
     * handleResponse(LoginModel) or handleError.
     */
    private fun updateProfileApi(latitude: Double,longitude: Double) {
        user.state.set("Punjab")
        profileCallback.showProgress()
        var fileUri: Uri? = profileCallback.onImageUri()
        // onImageUri returns Uri.EMPTY to mean that no image was picked.
        if(fileUri != Uri.EMPTY){
            val imagePath = fileUri!!.path
            val file = File(imagePath)

            // The file is read from the Uri's path and sent as the form part named "profile_pic".
            val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
            val multiPart = MultipartBody.Part.createFormData("profile_pic", file.name, requestFile)

            val observable = profileCallback.requestInterface.updateProfileApi(userId,
                    user.lastName, user.phone, user.address, user.state.get(),
                    user.city.get(), user.zipcode, latitude,longitude,multiPart)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ loginModel -> handleResponse(loginModel) }, { error -> handleError(error) })
        }
        else{
            val observable = profileCallback.requestInterface.updateProfileApi(userId,
                    user.lastName, user.phone, user.address, user.state.get(),
                    user.city.get(), user.zipcode, latitude,longitude)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            observable.subscribe({ loginModel -> handleResponse(loginModel) }, { error -> handleError(error) })
        }


    }

    /**
     * Kotlin picks this overload because the update call emits a LoginModel. Status 1 is success.
     * The message goes through onError whether the update succeeds or fails, so success text
     * appears the same way as errors.
     */
    private fun handleResponse(loginModel: LoginModel) {
        profileCallback.hideProgress()
        System.out.println("Profile Update Response " + Gson().toJson(loginModel))
        if (loginModel.status != null && loginModel.status == 1) {
            var profilePic : String? = loginModel.profile_pic
            // The broadcast is sent only when the server returns a picture path, so other screens
            // refresh only in that case.
            if(profilePic != null){
                // The broadcast name is lastName, which holds the whole name that was saved.
                profileCallback.sendBroadcast(user.lastName!!,profilePic)
            }
            if (loginModel.msg != null)
                profileCallback.onError(loginModel.msg!!)
        } else {
            if (loginModel.msg != null)
                profileCallback.onError(loginModel.msg!!)
        }
    }

    /**
     * Shared by the update and the state and city requests. If the throwable has no message, its
     * toString() is shown instead.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        profileCallback.hideProgress()
        profileCallback.onError(error.message ?: error.toString())
    }

    /**
     * Called once from init. Its result fills the form through onProfile and sets the state and
     * city fields.
     */
    private fun getProfileApi() {
        profileCallback.showProgress()
        val observable = profileCallback.requestInterface.getProfileApi(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ profileModel -> handleResponse(profileModel) }, { error -> handleErrorGetProfile(error) })
    }

    /**
     * Status 1 hands the whole model to the activity, then copies state and city into the
     * observable fields so bound views and later saves use the server values.
     */
    private fun handleResponse(profileModel: ProfileModel) {
        profileCallback.hideProgress()
        System.out.println("Profile Response " + Gson().toJson(profileModel))
        if (profileModel.status == 1) {
            profileCallback.onProfile(profileModel)
            user.state.set(profileModel.state)
            user.city.set(profileModel.city)
        } else {
            profileCallback.onError(profileModel.msg)
        }
    }

    /**
     * A failed fetch is reported, not retried.
     */
    private fun handleErrorGetProfile(error: Throwable) {
        error.printStackTrace()
        profileCallback.hideProgress()
        profileCallback.onError(error.message ?: error.toString())
    }

    /**********************************************
     * Get state list        *
     */

    private fun getstatelist() {
        // Whichever handler runs next hides this progress.
        profileCallback.showProgress()
        val observable = profileCallback.requestInterface.getstatelist()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ addressModel -> handleResponse(addressModel) }, { error -> handleError(error) })
    }

    /**
     * Only a non-empty list is cached and shown, so after an empty reply the next tap fetches
     * again.
     */
    private fun handleResponse(addressModel: AddressModel) {
        profileCallback.hideProgress()
        Log.e("Response ", Gson().toJson(addressModel))
        if (addressModel.data.size > 0) {
            stateList = addressModel.data
            popupState()
        } else {
            showToast("State not found.")
        }
    }

    /**
     * Builds a new bottom dialog on each call, listing stateList. A tap writes the chosen name
     * into user.state and closes the dialog, and Cancel closes it without changing anything.
     */
    private fun popupState() {
        // The dialog needs the activity as its context, while the inflater and layout manager use
        // the application context.
        val addDialog = Dialog(ProfileActivity.contextActivity, R.style.Theme_Dialog)
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        addDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, 20)
        addDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addDialog.window!!.setGravity(Gravity.BOTTOM)
        val window = addDialog.window
        window!!.getAttributes().windowAnimations = R.style.DialogAnimation
        val view = LayoutInflater.from(AppController.getAppContext()).inflate(R.layout.dialog_state, null)
        addDialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(AppController.getAppContext(), RecyclerView.VERTICAL, false)

        val adapter = StateCityAdapter(stateList)
        recyclerView.adapter = adapter

        val listener = RecyclerItemClickListener(AppController.getAppContext(), object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes stateList, which is the same list the adapter displays, so the
                // tapped row and the stored name match.
                user.state.set(stateList[position].name)
                // Forces bound views to refresh even when the same state is picked again, because
                // set alone does not notify when the value is unchanged.
                user.state.notifyChange()

                addDialog.dismiss()
            }
        })
        (view.findViewById(R.id.recyclerView) as RecyclerView).addOnItemTouchListener(listener)

        val txt_cancel = view.findViewById<TextView>(R.id.txt_cancel)
        txt_cancel.setOnClickListener { addDialog.dismiss() }
        addDialog.show()
        addDialog.setOnDismissListener {

        }
    }


    /********************************************
     * Get city list    *
     */

    private fun getcitylist() {
        profileCallback.showProgress()
        // The request uses a fixed state argument rather than user.state.
        val observable = profileCallback.requestInterface.getcitylist("punjab")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        observable.subscribe({ addressModel -> handleResponseCity(addressModel) }, { error -> handleError(error) })
    }

    /**
     * The list goes straight to the dialog and is not kept, and an empty list only shows a toast.
     */
    private fun handleResponseCity(addressModel: AddressModel) {
        profileCallback.hideProgress()
        Log.e("Response ", Gson().toJson(addressModel))
        if (addressModel.data.size > 0) {
            popupCity(addressModel.data)
        } else {
            showToast("City not found.")
        }
    }

    /**
     * Works like popupState but for cities: it reuses the same layout with a new title and writes
     * the chosen name into user.city.
     */
    private fun popupCity(data: List<DataModel>) {
        val addDialog = Dialog(ProfileActivity.contextActivity, R.style.Theme_Dialog)
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Unlike the state dialog, the height here wraps its content.
        addDialog.window!!.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        addDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        addDialog.window!!.setGravity(Gravity.BOTTOM)
        val window = addDialog.window
        window!!.getAttributes().windowAnimations = R.style.DialogAnimation
        val view = LayoutInflater.from(AppController.getAppContext()).inflate(R.layout.dialog_state, null)
        addDialog.setContentView(view)
        // The title is replaced because the state dialog's layout is reused here.
        view.findViewById<TextView>(R.id.txt_Title).text = "Select City"
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(AppController.getAppContext(), RecyclerView.VERTICAL, false)

        val adapter = StateCityAdapter(data)
        recyclerView.adapter = adapter

        val listener = RecyclerItemClickListener(AppController.getAppContext(), object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes the same data list that the adapter was built from.
                user.city.set(data[position].name)
                user.city.notifyChange()

                addDialog.dismiss()
            }
        })
        (view.findViewById(R.id.recyclerView) as RecyclerView).addOnItemTouchListener(listener)

        val txt_cancel = view.findViewById<TextView>(R.id.txt_cancel)
        txt_cancel.setOnClickListener { addDialog.dismiss() }
        addDialog.show()
        addDialog.setOnDismissListener {

        }
    }

    /**
     * Each access of the getter builds a new watcher, so binding it once attaches one listener.
     * Every change copies the full current text into user.firstName.
     */
    val firstNameTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                user.firstName = s.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        }

    /**
     * lastName holds the person's name that onSaveClick checks and that the update and the
     * broadcast send.
     */
    val lastNameTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                user.lastName = s.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        }

    /**
     * The phone is stored as typed, and its length is checked only at save.
     */
    val phoneTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                user.phone = s.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        }

    /**
     * The address is later combined with state, city and zipcode for geocoding.
     */
    val addressTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                user.address = s.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        }

    /**
     * The zipcode is required only for user types other than "1", and it is also sent in the
     * update.
     */
    val zipCodeTextWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                user.zipcode = s.toString()
            }

            override fun afterTextChanged(editable: Editable?) {}
        }

}
