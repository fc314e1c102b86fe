package com.github.alnoza.lovely.sky.filter;

/**
 * Declaration order matters: FilterBuilder.applyType picks presets by ordinal, so inserting or
 * reordering constants changes which preset each type gets.
 */
public enum FilterType
{

	// 필터 필요 없음.
	ORIGIN,

	LOVELY_SKY_1,     

	// blue 계열 필터
	BLUE_SKY_1,
	BLUE_SKY_2,
	BLUE_SKY_3,

	// soft 계열 필터
	SOFT_SKY_1,
	SOFT_SKY_2,

	// sunset 계열 필터
	SUNSET_1,
	SUNSET_2,

	// clear sky 계열 필터
	CLEAR_SKY_1,
	CLEAR_SKY_2,
	CLEAR_SKY_3,
	CLEAR_SKY_4,

	// shady sky 계열 필터
	SHADY_SKY_1,
	SHADY_SKY_2,
	SHADY_SKY_3,
	SHADY_SKY_4,

	// cloudy sky 계열 필터
	CLOUDY_SKY_1,
	CLOUDY_SKY_2,
	CLOUDY_SKY_3;

	

	FilterType() 
	{
	}
}
