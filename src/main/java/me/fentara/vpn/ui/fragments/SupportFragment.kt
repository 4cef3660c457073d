/*
 * Provides a support form: it checks the email and message fields, builds a message body that may
 * carry a log header, and hands the fields to SubmitTicketTask. The task posts a form-encoded
 * request to create a ticket. If the JSON reply has a "reference", it sends the message again as a
 * private update to that ticket. onPostExecute then shows a toast that depends on whether the
 * final reply parses as JSON and holds an errors.base list. The binding set in onCreateView is
 * shared by the click handlers and by the task's UI-thread callbacks, so the view must exist
 * before a submission starts.
 */
package me.fentara.vpn.ui.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import dagger.hilt.android.AndroidEntryPoint

import java.io.DataOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

import me.fentara.client.R
import me.fentara.client.databinding.SupportLayoutBinding
import me.fentara.vpn.model.CredentialsRepository

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment() {
    private lateinit var binding: SupportLayoutBinding
    var mSettings: SharedPreferences? = null
    /**
     * On each submission with the log box checked, this is overwritten with a fixed header line,
     * and that header is placed into the body.
     */
    var log: String = ""

    @Inject
    lateinit var credentialsRepository: CredentialsRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportLayoutBinding.inflate(layoutInflater)

        binding.tvVisitSupportCentre.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://help.example"))
            )
        }

        binding.btnSubmit.setOnClickListener {
            // Each field needs at least two characters, so "a" is rejected and "ab" passes. The
            // email's format is not checked.
            if (binding.etContactEmail.text.length > 1 && binding.etTextToSupport.text.toString().length > 1) {
                clickSubmit()
            } else {
                val toast = Toast.makeText(
                    context, "Please enter your email and message before submitting",
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
        }

        return binding.root
    }

    fun clickSubmit() {
        var body: String
        if (binding.cbSendLog.isChecked) {
            log = "\r---------- LOG TEXT ----------\n"
            // trimIndent runs on the interpolated text. It drops the blank first and last lines
            // and strips the shared indent, which leaves the message, then a newline, then the log
            // header. If the message spans several lines, those lines also count toward the
            // indent.
            body = """
                ${binding.etTextToSupport.text}
                $log
                """.trimIndent()
        } else {
            body = binding.etTextToSupport.text.toString()
        }

        val submitTask = SubmitTicketTask()
        // doInBackground reads these by position: 0 is the URL, 1 is the email, 2 is the body, and
        // 3 is the username.
        submitTask.execute(
             getString(R.string.ticket_api_url) + "submit",
             binding.etContactEmail.getText().toString(),  //email
             body, //text
             credentialsRepository.username
        )
    }

    inner class SubmitTicketTask : AsyncTask<String, Void, String>() {
        override fun onPreExecute() {
            binding.progressbar.visibility = View.VISIBLE
        }

        override fun doInBackground(vararg args: String): String {
            val url = URL(args[0])
            // Because the builder holds only query parameters, toString gives a percent-encoded
            // "?k=v&k=v" string.
            val data =
                Uri.Builder()
                    .appendQueryParameter("subject", getString(R.string.app_name)+ " Android Ticket Submission")
                    .appendQueryParameter("status", "new")
                    .appendQueryParameter("priority", "1")
                    .appendQueryParameter("name", args[3])
                    .appendQueryParameter("email", args[1])
                    .appendQueryParameter("brand", getString(R.string.sBrand))
                    .appendQueryParameter("department", getString(R.string.sDepartment))
                    .appendQueryParameter("team",  getString(R.string.sTeam))
                    .build().toString()

            // The builder yields "?a=b&...": drop the '?' to get a form-encoded body
            val formBody = data.replace("?","")
            val formBytes = formBody.toByteArray()

            val con = url.openConnection() as HttpURLConnection
            val sb = StringBuilder()
            try {
                con.requestMethod = "POST"
                con.doInput = true
                con.doOutput = true
                con.setRequestProperty("Accept", "application/json")
                con.setRequestProperty(
                    "Content-Type",
                    "application/x-www-form-urlencoded"
                )
                con.setRequestProperty("X-Auth-Token", getString(R.string.xAuthToken))
                con.setRequestProperty("X-Auth-Secret", getString(R.string.XAuthSecret))

                val output = DataOutputStream(con.getOutputStream())
                // The use block closes the stream once the body is written, which finishes the
                // request before responseCode is read.
                output.use { it.write(formBytes) }

                // For status 400 or above, the error stream is read so that a JSON error body can
                // still reach onPostExecute. A null stream ends the task with an empty result.
                val lineStream = (if (con.responseCode >= 400) con.errorStream else con.inputStream)
                    ?: return ""

                lineStream.bufferedReader().useLines { lines ->
                    lines.forEach {
                        // Each line has its leading whitespace removed and is appended without a
                        // separator, so a multi-line reply becomes one string.
                        sb.append(it.trimIndent())
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // An empty result makes JSONObject("") throw in onPostExecute, which shows the
                // "could not be sent" toast.
                return ""
            } finally {
                con.disconnect()
            }
            var returnMessage = sb.toString()
            try {
                val responseJson = JSONObject(returnMessage)

                val ref = responseJson.getString("reference").toString()
                // This runs only when the reply parses and holds "reference". The update request's
                // reply then becomes the task result, and any non-JSON exception from that request
                // yields "".
                return postTicketUpdate(ref, args[1], args[2])
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
                return ""
            }
            // This is reached only after a JSONException, meaning the reply was not JSON or had no
            // "reference". The raw reply is passed on, so an errors.base list in it can still be
            // shown.
            return returnMessage
        }

        /**
         * This sends the message as a private update on ticket ref, to the same base URL plus
         * "post_update", with the same auth headers. It has no catch of its own, so I/O failures
         * reach the caller's generic catch.
         */
        private fun postTicketUpdate(
            ref: String,
            email: String,
            message: String
        ): String {
            val url = URL(getString(R.string.ticket_api_url) + "post_update")
            val data =
                Uri.Builder()
                    .appendQueryParameter(
                        "subject",
                        getString(R.string.app_name) + " Android Ticket Submission"
                    )
                    .appendQueryParameter("ticket", ref)
                    .appendQueryParameter("message", message)
                    .appendQueryParameter("author_email", email)
                    .appendQueryParameter("author_name", credentialsRepository.username)
                    .appendQueryParameter("private", "1")
                    .build().toString()

            val formBody = data.replace("?","")
            val formBytes = formBody.toByteArray()

            val con = url.openConnection() as HttpURLConnection
            val sb = StringBuilder()
            try {
                con.requestMethod = "POST"
                con.doInput = true
                con.doOutput = true
                con.setRequestProperty("Accept", "application/json")
                con.setRequestProperty(
                    "Content-Type",
                    "application/x-www-form-urlencoded"
                )
                con.setRequestProperty("X-Auth-Token", getString(R.string.xAuthToken))
                con.setRequestProperty("X-Auth-Secret", getString(R.string.XAuthSecret))

                val output = DataOutputStream(con.getOutputStream())
                output.use { it.write(formBytes) }

                // There is no null check here. A null stream throws, and the caller's Exception
                // handler turns that into an empty result.
                val lineStream = if (con.responseCode >= 400) con.errorStream else con.inputStream

                lineStream.bufferedReader().useLines { lines ->
                    lines.forEach {
                        sb.append(it.trimIndent())
                    }
                }
            } finally {
                con.disconnect()
            }
            return sb.toString()
        }


        /**
         * This runs on the UI thread after doInBackground returns.
         */
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            // If the fragment is detached, there is no context for toasts, so only the progress
            // bar is hidden.
            if (!isAdded) {
                binding.progressbar.visibility = View.INVISIBLE
                return
            }

            val responseJson = try {
                JSONObject(result)
            } catch (e: JSONException) {
                // The response is not JSON or the request failed: report that it was not sent
                e.printStackTrace()
                Toast.makeText(
                    context,
                    "Your message could not be sent. Please try again later",
                    Toast.LENGTH_SHORT
                ).show()
                binding.progressbar.visibility = View.INVISIBLE
                return
            }
            try {
                // The reply is expected to look like {"errors":{"base":[...]}}. getString returns
                // each nested value as JSON text, which is then parsed again.
                val errors = JSONObject(responseJson.getString("errors"))
                val baseErrors = errors.getString("base")
                val jsonArray = JSONArray(baseErrors)
                var errorText: String = ""
                // For ["Bad email","Too short"], the toast shows "Bad emailToo short". An empty
                // array produces a toast with no text.
                for (i in 0..jsonArray.length() - 1) {
                    val error = jsonArray.getString(i)
                    errorText = errorText + error.trimIndent()
                }
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()

            } catch (e: JSONException) {
                // No error list in the response: treat the submission as successful
                e.printStackTrace()
                Toast.makeText(
                    context,
                    "We have received your message and will respond within the hour",
                    Toast.LENGTH_SHORT
                ).show()
                // The fields are cleared only on the success path, so after an error the user can
                // edit and resend.
                binding.etTextToSupport.setText("")
                binding.etContactEmail.setText("")
            }
            binding.progressbar.visibility = View.INVISIBLE
        }
    }
}
