#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars, puts their classes in target/classes, and has aapt
# build R (for the app and every library package) and the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")"
target=target
mkdir -p $target/classes $target/generated-sources/r $target/test-classes/com/android/tools
res="-S src/main/res"
packages=""
for aar in $target/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $target/classes
  done
  [ -d "$dir/res" ] && res="$res -S $dir/res"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages="$packages${packages:+:}$package"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $target/generated-sources/r -F $target/resources.ap_ --extra-packages "$packages"
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$target/resources.ap_
android_custom_package=com.github.alnoza.lovely.sky
PROPS
