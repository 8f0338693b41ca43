/*
 * Holds ten lists of OptionItem choices, each bound by Gson to the JSON key in its SerializedName
 * annotation.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * Parsing depends on the annotation strings, not the property names, so properties can be renamed
 * freely, but a changed key leaves its list unfilled. The key names do not follow one pattern:
 * monthly_income maps to monthlyIncomeOptions without an _options suffix. The custom toString
 * replaces the generated one, so a new property must be added to it by hand to show in the string.
 */
data class AdditionalInfoOptions(
    @SerializedName("monthly_income")
    val monthlyIncomeOptions: List<OptionItem>,
    @SerializedName("latest_3_months_income_options")
    val latest3MonthsIncomeOptions: List<OptionItem>,
    @SerializedName("contacter_01_relationship")
    val contacter01RelationshipOptions: List<OptionItem>,
    @SerializedName("contacter_02_relationship")
    val contacter02RelationshipOptions: List<OptionItem>,

    @SerializedName("current_working_year_options")
    val currentWorkingYearOptions: List<OptionItem>,
    @SerializedName("employment_status_options")
    val employmentStatusOptions: List<OptionItem>,
    @SerializedName("employee_job_type_options")
    val employeeJobTypeOptions: List<OptionItem>,
    @SerializedName("job_category_options")
    val jobCategoryOptions: List<OptionItem>,
    @SerializedName("job_category_options_01")
    val jobCategory01Options: List<OptionItem>,
    @SerializedName("job_category_options_02")
    val jobCategory02Options: List<OptionItem>
) {
    // String form carries the DAO type name
    override fun toString(): String =
        "AdditionalInfoOptionsDao(monthlyIncomeOptions=$monthlyIncomeOptions" +
            ", latest3MonthsIncomeOptions=$latest3MonthsIncomeOptions" +
            ", contacter01RelationshipOptions=$contacter01RelationshipOptions" +
            ", contacter02RelationshipOptions=$contacter02RelationshipOptions" +
            ", currentWorkingYearOptions=$currentWorkingYearOptions" +
            ", employmentStatusOptions=$employmentStatusOptions" +
            ", employeeJobTypeOptions=$employeeJobTypeOptions" +
            ", jobCategoryOptions=$jobCategoryOptions" +
            ", jobCategory01Options=$jobCategory01Options" +
            ", jobCategory02Options=$jobCategory02Options)"
}
