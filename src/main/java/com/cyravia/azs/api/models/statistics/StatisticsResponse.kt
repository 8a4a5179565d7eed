/*
 * Wraps the list of statistic items alongside the base response fields.
 */
package com.cyravia.azs.api.models.statistics

import com.cyravia.azs.api.models.BaseResponse

class StatisticsResponse(
    val statistics: List<StatisticItem>
) : BaseResponse()
