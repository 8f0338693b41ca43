/*
 * Holds thirteen option lists parsed from JSON by Gson, each filled from the key named in its
 * SerializedName annotation rather than from the property name.
 */
package app.dao

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key absent from the JSON can leave its list null at
 * runtime even though the type is non-null; for example, the key is_in_philippines fills
 * isInPhilippinesOptions.
 */
data class PersonalInfoOptionsDao (
	@SerializedName("job_category_options")
	val jobCategoryOptions : List<OptionItem>,
	@SerializedName("education_degree_options")
	val educationDegreeOptions : List<OptionItem>,
	@SerializedName("gender_options")
	val genderOptions : List<OptionItem>,
	@SerializedName("id_type_options")
	val idTypeOptions : List<OptionItem>,
	@SerializedName("id_type_1_options")
	val idType1Options : List<OptionItem>,
	@SerializedName("marital_status_options")
	val maritalStatusOptions : List<OptionItem>,
	@SerializedName("quantity_of_children_options")
	val quantityOfChildrenOptions : List<OptionItem>,
	@SerializedName("current_working_year_options")
	val currentWorkingYearOptions : List<OptionItem>,
	@SerializedName("family_monthly_income_options")
	val familyMonthlyIncomeOptions : List<OptionItem>,
	@SerializedName("present_address_time_options")
	val presentAddressTimeOptions : List<OptionItem>,
	@SerializedName("house_status_options")
	val houseStatusOptions : List<OptionItem>,
	@SerializedName("loan_purpose_options")
	val loanPurposeOptions : List<OptionItem>,
	@SerializedName("is_in_philippines")
	val isInPhilippinesOptions : List<OptionItem>
)
