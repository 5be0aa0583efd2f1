#!/usr/bin/env bash
# Unpacks the AAR dependencies that Maven copied to target/aar, puts their classes in target/classes,
# and makes R.java and the compiled resources (target/app.ap_) with Debian's aapt.
set -euo pipefail
t=target
a=$t/aar
rm -rf $a/x $t/ids && mkdir -p $a/x $t/classes $t/generated-sources/r $t/ids/values
pkgs=() res=()
for f in $a/*.aar; do
  d=$a/x/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
  done
  [ -f "$d/R.txt" ] && awk '$2 == "id" { print $3 }' "$d/R.txt" >> $a/x/ids.txt
  if [ -d "$d/res" ]; then
    # aapt v1 knows neither <id name=".."/> nor a format on an attr that android already defines.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -f $t/classes/META-INF/MANIFEST.MF
{ echo '<resources>'; sort -u $a/x/ids.txt | sed 's/.*/  <item type="id" name="&"\/>/'; echo '</resources>'; } > $t/ids/values/ids.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -S $t/ids \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/app.ap_
