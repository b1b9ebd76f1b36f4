#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs that Maven copied to
# target/aars (their classes go on every class path), runs Debian's aapt v1 over the app's and
# the libraries' resources (R classes and the resource package), and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-app" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/robolectric-config/com/android/tools"

for a in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
done

# aapt v1 predates some syntax found in newer AARs.
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec perl -pi -e \
  's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g;
  s#<attr format="[^"]*"\s+(name="android:)#<attr $1#g' {} +

# aapt v1 knows no res/navigation: the graph becomes an xml resource, aliased as @navigation/.
cp -r src/main/res "$T/res-app"
mkdir -p "$T/res-app/xml"
values=$T/res-app/values/generated.xml
echo '<resources>' > "$values"
for g in "$T"/res-app/navigation/*.xml; do
  n=$(basename "$g" .xml)
  mv "$g" "$T/res-app/xml/$n.xml"
  echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>" >> "$values"
done
rmdir "$T/res-app/navigation"
# aapt v1 wants every id declared before a layout or graph refers to it.
grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$T/res-app" "$T"/aar/*/res 2>/dev/null | sed -E 's#@\+?id/##' | sort -u |
  sed 's#.*#<item type="id" name="&"/>#' >> "$values"
echo '</resources>' >> "$values"

# The app's resources win, then dependents before their dependencies.
res=(-S "$T/res-app")
packages=()
for n in com.google.android.material.material androidx.appcompat.appcompat androidx.appcompat.appcompat-resources \
         androidx.constraintlayout.constraintlayout; do
  res+=(-S "$(ls -d "$T/aar/$n"-[0-9]*/res)")
done
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    case " ${res[*]} " in *" ${d}res "*) ;; *) res+=(-S "${d}res") ;; esac
    p=$(grep -m1 -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
    [ "$p" = androidx.cardview ] || packages+=("$p")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" \
  -m -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/app.ap_" --min-sdk-version 21 --target-sdk-version 29

cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.cyvavik.memefactorymine
PROPS
