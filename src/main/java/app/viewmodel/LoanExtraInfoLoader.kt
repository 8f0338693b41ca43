/*
 * Fetches a user's loan extra info, stores the option catalogues on a LoanViewModel and publishes
 * the saved answers with each raw value matched to its option item. A request with part_info "2"
 * runs on the IO dispatcher; on success, options is set first, then the employment status item is
 * resolved. That item's id decides which job and income fields are resolved and from which option
 * lists, then three contact relationships are resolved. The filled object goes to additionalInfo;
 * a returned message or error goes to errorMessage.
 */
package app.viewmodel

import app.network.NetRequestUtil
import app.network.NetResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Being a suspend (CoroutineScope) -> Unit, an instance can be passed where such a block is
 * expected, and invoke simply runs load.
 */
class LoanExtraInfoLoader(private val viewModel: LoanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        val params = JSONObject().apply {
            put("part_info", "2")
        }
        // The request runs off the caller's thread, and the viewModel is written back in
        // the caller's context.
        when (val result = withContext(Dispatchers.IO) { NetRequestUtil.userLoanExtraDetailInfo(params) }) {
            is NetResult.Success -> {
                // The success payload splits into the data and a server message, either of which
                // may be null.
                val (data, message) = result.data
                if (data != null) {
                    val original = data.additionalInfoList.additionalInfo
                    val options = data.additionalInfoList.options
                    viewModel.options = options

                    // find returns the first option whose value equals the stored one, or null
                    // when none matches, so an unknown value clears the item rather than leaving
                    // an older one.
                    original.employmentStatus?.let { status ->
                        original.employmentStatusOptionItem = options.employmentStatusOptions.find { it.value == status }
                    }

                    // The branch keys on the matched option's id, not the raw status value; with
                    // no matching option, no job or income field is resolved.
                    original.employmentStatusOptionItem?.id?.let { id ->
                        when (id) {
                            "1" -> {
                                // Id "1" resolves job from jobCategory01Options and the
                                // three-month income field.
                                original.job?.let { job ->
                                    original.jobOptionItem = options.jobCategory01Options.find { it.value == job }
                                }
                                original.latest3MonthsIncome?.let { inc ->
                                    original.latest3MonthsIncomeOptionItem = options.latest3MonthsIncomeOptions.find { it.value == inc }
                                }
                            }
                            "2" -> {
                                // Id "2" resolves job type, job from jobCategory02Options, working
                                // years and monthly income.
                                original.jobType?.let { type ->
                                    original.jobTypeOptionItem = options.employeeJobTypeOptions.find { it.value == type }
                                }
                                original.job?.let { job ->
                                    original.jobOptionItem = options.jobCategory02Options.find { it.value == job }
                                }
                                original.workingYear?.let { y ->
                                    original.workingYearOptionItem = options.currentWorkingYearOptions.find { it.value == y }
                                }
                                original.monthlyIncome?.let { inc ->
                                    original.monthlyIncomeOptionItem = options.monthlyIncomeOptions.find { it.value == inc }
                                }
                            }
                            else -> {
                                // Any other id resolves only the three-month income field.
                                original.latest3MonthsIncome?.let { inc ->
                                    original.latest3MonthsIncomeOptionItem = options.latest3MonthsIncomeOptions.find { it.value == inc }
                                }
                            }
                        }
                    }

                    original.relationship01?.let { rel ->
                        original.relationship01OptionItem = options.contacter01RelationshipOptions.find { it.value == rel }
                    }
                    original.relationship02?.let { rel ->
                        original.relationship02OptionItem = options.contacter02RelationshipOptions.find { it.value == rel }
                    }
                    original.relationship03?.let { rel ->
                        original.relationship03OptionItem = options.contacter02RelationshipOptions.find { it.value == rel }
                    }

                    // Publishing comes last, so observers receive the object with every option
                    // item already set.
                    viewModel.additionalInfo.value = original
                } else if (message != null) {
                    viewModel.errorMessage.value = message
                }
            }
            is NetResult.Error -> viewModel.errorMessage.value = result.message
        }
    }
}
