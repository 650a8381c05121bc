/*
 * Unit labels for sales figures; every value other than BILLIONS gets the million symbol.
 */
package com.lanvodex.marketsurge.utils

enum class SalesPercentageFormat {
    BILLIONS, MILLIONS;

    fun getSymbol() :String{
        return when(this){
            BILLIONS -> {
                "\$Bil"
            }
            else ->{
                "\$Mil"
            }
        }
    }
}
