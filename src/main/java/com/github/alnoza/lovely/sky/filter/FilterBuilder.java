/*
 * Builds a text filter description for the sky presets: a FilterType selects one of the fixed
 * preset strings, and the add methods then extend the chosen string in place. applyType leaves the
 * receiver's string unchanged and hands back a new builder, so callers must keep working with the
 * returned one. reapplyType rebuilds a preset from the stored type. Contrast and exposure steps go
 * in front of the string, while vignette and beautify steps go at its end, and getFilterString
 * reads the result.
 */
package com.github.alnoza.lovely.sky.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterBuilder
{
        /**
         * 내가 지정한 필터이름을 리턴한다.
         */
        public final FilterType getSkyType() {
            // Starts as LOVELY_SKY_1 from the constructor, even for the no-argument builder whose
            // string is the default from the marker constructor, so it need not match
            // getFilterString until applyType runs.
            return skyType;
        }

		public final FilterBuilder applyType(FilterType type)
		{
			Intrinsics.checkParameterIsNotNull(type, "type");
			// The type is stored on this builder and on the returned preset, a new builder; add*
			// changes on this one are not carried over.
			this.skyType = type;
			// Cases follow FilterType declaration order: 1 is LOVELY_SKY_1, 2 to 4 are BLUE_SKY_1
			// to 3, and so on up to 19 for CLOUDY_SKY_3. ORIGIN, ordinal 0, falls through to the
			// empty preset, so reordering the enum changes which preset each type gets.
			switch (type.ordinal()) {
				case 1:
					return presetLovelySky1().withType(type);
				case 2:
					return presetBlueSky1().withType(type);
				case 3:
					return presetBlueSky2().withType(type);
				case 4:
					return presetBlueSky3().withType(type);

				case 5:
					return presetSoftSky1().withType(type);
				case 6:
					return presetSoftSky2().withType(type);

				case 7:
					return presetSunset1().withType(type);
				case 8:
					return presetSunset2().withType(type);

				case 9:
					return presetClearSky1().withType(type);
				case 10:
					return presetClearSky2().withType(type);
				case 11:
					return presetClearSky3().withType(type);
				case 12:
					return presetClearSky4().withType(type);

				case 13:
					return presetShadySky1().withType(type);
				case 14:
					return presetShadySky2().withType(type);
				case 15:
					return presetShadySky3().withType(type);
				case 16:
					return presetShadySky4().withType(type);

				case 17:
					return presetCloudySky1().withType(type);
				case 18:
					return presetCloudySky2().withType(type);
				case 19:
					return presetCloudySky3().withType(type);
			}

			return presetOrigin().withType(type);
		}

		/**
		 * applyType을 이용해서 필터적용을 한 후 추가적으로 customize를 하고 싶을때
		 * 다시 필터적용을 할 경우 사용한다.
		 */
		public final FilterBuilder reapplyType()
		{
			// Any add calls made on this builder are dropped, because a fresh preset is returned;
			// the extra steps must be added again to the result.
			return applyType(this.skyType);
		}

	/**
	 * Stores the string as given and sets the type to LOVELY_SKY_1; presets get their real type
	 * afterwards through withType.
	 */
	public FilterBuilder(String filterString)
	{
		this.filterString = filterString;
		this.skyType = FilterType.LOVELY_SKY_1;
	}

	public FilterBuilder(String filterString, int i, DefaultConstructorMarker defaultConstructorMarker) {
		// Bit 1 of i marks the string as omitted: with i = 1 the given value is ignored and the
		// default string is used, and with i = 0 it is kept.
		this((i & 1) != 0 ? "@adjust monochrome 0 0 0 0 0 0" : filterString);
	}

	/**
	 * Private Preset없는 FilterBuilder을 리턴한다.
	 */
	private FilterBuilder presetOrigin()
	{
		// An empty string means no filter steps; a later addVignette on it yields a string that
		// starts with a space.
		return new FilterBuilder("");
	}


		private FilterBuilder presetBlueSky1()
		{
			return new FilterBuilder("@pixblend overlay 0 0 32 255 50");
		}

		private FilterBuilder presetBlueSky2()
		{
			return new FilterBuilder("@pixblend overlay 0 0 64 255 50");
		}

		private FilterBuilder presetBlueSky3()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 50");
		}

		private FilterBuilder presetSoftSky1()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @pixblend add 255 255 255 255 15 @adjust saturation 2");
		}

		private FilterBuilder presetSoftSky2()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 35 @pixblend add 255 255 255 255 22 @adjust saturation 2");
		}

		private FilterBuilder presetSunset1()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @pixblend add 255 255 255 255 15 @adjust saturation 2 @adjust whitebalance 0.39 1");
		}

		private FilterBuilder presetSunset2()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @adjust saturation 2 @colormul vec 1.2 0.77 0.5");
		}

		private FilterBuilder presetClearSky1()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @adjust saturation 2 @adjust level 0 0.91 0.68");
		}


		private FilterBuilder presetClearSky2()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @adjust contrast 1.1 @adjust brightness 0.2 @adjust saturation 1.1 @adjust exposure 0.1");
		}

		private FilterBuilder presetClearSky3()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @adjust contrast 1.2 @adjust brightness 0.3 @adjust saturation 1.15 @adjust exposure 0.15");
		}

		private FilterBuilder presetClearSky4()
		{
			return new FilterBuilder("@pixblend overlay 0 0 128 255 25 @adjust contrast 1.3 @adjust brightness 0.4 @adjust saturation 1.3 @adjust exposure 0.2");
		}

		private FilterBuilder presetShadySky1()
		{
			return new FilterBuilder("@pixblend overlay 0 0 64 255 50 @pixblend darken 128 128 128 255 50 @adjust brightness -0.1 @adjust contrast 1.5");
		}

		private FilterBuilder presetShadySky2()
		{
			return new FilterBuilder("@pixblend overlay 0 0 64 255 50 @pixblend darken 128 128 128 255 50 @adjust brightness -0.1 @adjust contrast 2.0");
		}

		private FilterBuilder presetShadySky3()
		{
			return new FilterBuilder("@pixblend overlay 0 0 64 255 50 @pixblend darken 128 128 128 255 50 @adjust brightness -0.1 @adjust contrast 2.5");
		}

		private FilterBuilder presetShadySky4()
		{
			return new FilterBuilder("@pixblend overlay 0 0 64 255 50 @pixblend darken 128 128 128 255 50 @adjust brightness -0.1 @adjust contrast 3.0");
		}

		private FilterBuilder presetCloudySky1()
		{
			return new FilterBuilder("@pixblend darken 128 128 128 255 50 @adjust brightness -0.1");
		}

		private FilterBuilder presetCloudySky2()
		{
			return new FilterBuilder("@pixblend darken 128 128 128 255 50 @adjust brightness -0.3");
		}

		private FilterBuilder presetCloudySky3()
		{
			return new FilterBuilder("@pixblend darken 128 128 128 255 70 @pixblend colorbw 0 0 0 255 30 @adjust hsl 0 -0.5 -0.2 @adjust contrast 0.8");
		}

		private FilterBuilder presetLovelySky1()
		{
			return new FilterBuilder("@pixblend screen 0 0 128 255 50 @curve R(0, 0)(106, 87)(255, 255)G(0, 0)(127, 121)(255, 255)B(0, 0)(119, 105)(255, 255)RGB(0, 0)(97, 119)(255, 255) @adjust saturation 1.52 @adjust contrast 1.24");
		}

		/**
		 * The current filter description, changed only by the add methods through prepending or
		 * appending; applyType does not touch it.
		 */
		private String filterString;
		private FilterType skyType;

		// Gives a preset the type it was made for, so its getSkyType and reapplyType agree with it.
		private FilterBuilder withType(FilterType type)
		{
			this.skyType = type;
			return this;
		}

		// Contrast is placed in front of the current filter string
		public final FilterBuilder addContrast(double contrast)
		{
			this.filterString = "@adjust contrast " + contrast + " " + this.filterString;
			return this;
		}

		// Exposure is placed in front of the current filter string
		public final FilterBuilder addExposure(double exposure)
		{
			this.filterString = "@adjust exposure " + exposure + " " + this.filterString;
			return this;
		}

		public final FilterBuilder addVignette(boolean vignette)
		{
			if(vignette) {
				// Appended with a leading space so it follows the existing steps; false leaves the
				// string as it is, and calling it twice with true adds the step twice.
				this.filterString += " @vigblend mix 0 0 0 255 100 0.13 1 0.5 0.5 3";	
			}
			return this;
		}

		public final FilterBuilder addBeautify(double smooth)
		{
			// Values of 0.25 or less add nothing; 0.5 appends " @beautify face 0.5 720 1280".
			if(smooth > 0.25) {
				this.filterString += " @beautify face " + smooth + " 720 1280";
			}
			return this;
		}

		public final String getFilterString()
		{
			return this.filterString;
		}

		/**
		 * Passes mask 1, so the null string is treated as omitted and the default string is used.
		 */
		public FilterBuilder() {
			this(null, 1, null);
		}

}
