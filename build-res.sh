#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the libraries' AARs (classes into target/classes, the
# test-only ones into target/test-extra), then makes R and the resource package with Debian's aapt.
set -euo pipefail
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/test-extra/com/android/tools $t/generated-sources/r
res=() pkgs=()
for a in $t/test-aar/*.aar; do
  n=$(basename "$a" .aar)
  if [ ! -f $t/aar/$n.aar ]; then unzip -qo "$a" classes.jar -d $t/aar-x/$n && unzip -qo $t/aar-x/$n/classes.jar -d $t/test-extra; continue; fi
  d=$t/aar-x/$n
  unzip -qo "$a" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
  [ -d $d/res ] || continue
  # aapt v1 reads no AAPT2-era forms: <id name=".."/>, format= on android: attrs, forward @id/ references.
  find $d/res -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/; s/(<attr name="android:[^"]*") format="[^"]*"/\1/; s/<attr format="[^"]*" (name="android:)/<attr \1/' {} +
  find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
# The first -S wins a conflict: the app, then each library before the ones it builds on.
for p in qmui material BaseRecyclerViewAdapterHelper glide constraintlayout recyclerview appcompat-resources appcompat ''; do
  for r in $t/aar-x/$p*/res; do [[ -d $r && " ${res[*]} " != *" -S $r "* ]] && res+=(-S $r); done
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/app.ap_ > $t/aapt.log 2>&1 \
  || { cat $t/aapt.log; exit 1; }
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.norveza.ykhsua.iia\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" > $t/test-extra/com/android/tools/test_config.properties
