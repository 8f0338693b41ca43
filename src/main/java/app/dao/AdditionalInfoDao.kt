/*
 * Holds a person's employment, income and three emergency-contact details, read from JSON by Gson
 * through the serialized key names and written back out with org.json. Choice fields come in as
 * strings, but the outgoing JSON takes them from separately assigned OptionItem properties. Those
 * properties must be set between parsing and calling toJson, or the matching keys get only a null
 * id.
 */
package app.dao

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy, so
 * the OptionItem fields below are ignored when comparing instances and reset to null in any
 * copy().
 */
data class AdditionalInfoDao(
        @SerializedName("employment_status")
        val employmentStatus: String?,
        @SerializedName("employee_job_type")
        val jobType: String?,
        @SerializedName("job_category")
        val job: String?,
        @SerializedName("job_desc")
        val jobDesc: String?,
        @SerializedName("company_name")
        val companyName: String?,
        @SerializedName("company_phone")
        val companyPhone: String?,
        @SerializedName("company_address")
        val companyAddress: String?,
        @SerializedName("current_working_year")
        val workingYear: String?,
        @SerializedName("monthly_income")
        val monthlyIncome: String?,
        @SerializedName("latest_3_months_income")
        val latest3MonthsIncome: String?,
        @SerializedName("contacter_01_relationship")
        val relationship01: String?,
        @SerializedName("contacter_01_name")
        val contacterrName01: String?,
        @SerializedName("contacter_01_phone")
        val contacterrPhone01: String?,
        @SerializedName("contacter_02_relationship")
        val relationship02: String?,
        @SerializedName("contacter_02_name")
        val contacterrName02: String?,
        @SerializedName("contacter_02_phone")
        val contacterrPhone02: String?,
        @SerializedName("contacter_03_relationship")
        val relationship03: String?,
        @SerializedName("contacter_03_name")
        val contacterrName03: String?,
        @SerializedName("contacter_03_phone")
        val contacterrPhone03: String?
) {

    // These are declared in the body, so Gson fills none of them from the input and each starts as
    // null; toJson reads these, not the matching constructor strings.
    var employmentStatusOptionItem: OptionItem? = null
    var jobTypeOptionItem: OptionItem? = null
    var jobOptionItem: OptionItem? = null
    var workingYearOptionItem: OptionItem? = null
    var monthlyIncomeOptionItem: OptionItem? = null
    var latest3MonthsIncomeOptionItem: OptionItem? = null
    var relationship01OptionItem: OptionItem? = null
    var relationship02OptionItem: OptionItem? = null
    var relationship03OptionItem: OptionItem? = null

    // Choice fields are sent as the id of the selected option item, free-text fields as entered.
    fun toJson(): JSONObject {
        // The also block fills the new object and returns it, and each key repeats the
        // constructor's serialized name, so output keys match the parsed ones.
        return JSONObject().also {
            JsonUtil.set(it, "employment_status", employmentStatusOptionItem?.id)
            JsonUtil.set(it, "employee_job_type", jobTypeOptionItem?.id)
            JsonUtil.set(it, "job_category", jobOptionItem?.id)
            // Free-text values are passed through from the parsed constructor properties
            // unchanged.
            JsonUtil.set(it, "job_desc", jobDesc)
            JsonUtil.set(it, "company_name", companyName)
            JsonUtil.set(it, "company_phone", companyPhone)
            JsonUtil.set(it, "company_address", companyAddress)
            JsonUtil.set(it, "current_working_year", workingYearOptionItem?.id)
            JsonUtil.set(it, "monthly_income", monthlyIncomeOptionItem?.id)
            JsonUtil.set(it, "latest_3_months_income", latest3MonthsIncomeOptionItem?.id)
            // Each of the three contact slots writes a relationship option id followed by the name
            // and phone.
            JsonUtil.set(it, "contacter_01_relationship", relationship01OptionItem?.id)
            JsonUtil.set(it, "contacter_01_name", contacterrName01)
            JsonUtil.set(it, "contacter_01_phone", contacterrPhone01)
            JsonUtil.set(it, "contacter_02_relationship", relationship02OptionItem?.id)
            JsonUtil.set(it, "contacter_02_name", contacterrName02)
            JsonUtil.set(it, "contacter_02_phone", contacterrPhone02)
            JsonUtil.set(it, "contacter_03_relationship", relationship03OptionItem?.id)
            JsonUtil.set(it, "contacter_03_name", contacterrName03)
            JsonUtil.set(it, "contacter_03_phone", contacterrPhone03)
        }
    }
}
