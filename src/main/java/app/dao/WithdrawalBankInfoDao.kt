/*
 * Gson-mapped bank data together with its option lists. findOptionItemDao sets bankInfo's
 * selected-item fields, so those fields stay unset until it is called.
 */
package app.dao

import com.google.gson.annotations.SerializedName

data class WithdrawalBankInfoDao(
    @SerializedName("disburse_bank_channel")
    val disburseBankChannel: String,
    @SerializedName("bank_info")
    val bankInfo: BankInfoDao,
    val optional: OptionalDao
) {
    fun findOptionItemDao() {
        // Takes the first option whose id equals the stored code or whose value equals its
        // description; a null list or no match sets null.
        bankInfo.bankOptionItem =
            optional.bankCode?.firstOrNull { it.id == bankInfo.bankCode || it.value == bankInfo.bankCodeDesc }
        bankInfo.idTypeOptionItem =
            optional.identificationType?.firstOrNull { it.id == bankInfo.identificationType || it.value == bankInfo.identificationTypeDesc }
        bankInfo.civilStatusOptionItem =
            optional.civilStatus?.firstOrNull { it.id == bankInfo.civilStatus || it.value == bankInfo.civilStatusDesc }

        // 地址相关, 有 desc 才创建
        if (bankInfo.province != null && bankInfo.provinceDesc != null)
            // A province item is built from id and description only when both are present;
            // otherwise any earlier item is kept.
            bankInfo.provinceOptionItem = OptionItem(bankInfo.province, bankInfo.provinceDesc)
        if (bankInfo.townCity != null && bankInfo.townCityDesc != null)
            // Town/city follows the same rule as province.
            bankInfo.townCityOptionItem = OptionItem(bankInfo.townCity, bankInfo.townCityDesc)

    }
}
