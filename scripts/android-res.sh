#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build (no Gradle, no Android SDK), with Debian's aapt/aapt2.
# Run by the pom (antrun, generate-sources) in the project dir:
#   android-res.sh <android-all.jar> [pkg.a:pkg.b] [build dir, default target]
#   in : target/aar-main.txt, target/aar-all.txt (AAR paths, from dependency:build-classpath)
#        src/main/AndroidManifest.xml, src/main/res (wins), src/*/res (other in-app res dirs), src/main/assets
#   out: AAR classes in target/classes (test-only AARs: target/test-classes), target/app.ap_,
#        target/generated-sources/r/**/R.java, target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
ANDROID_ALL=$1; EXTRA_PKGS=${2:-}; T=${3:-target}
FW=/usr/share/android-framework-res/framework-res.apk        # Debian android-framework-res (API 29)
A=$T/aar; GEN=$T/generated-sources/r
MANIFEST=src/main/AndroidManifest.xml
APP_RES=(); for d in src/*/res; do [ "$d" != src/main/res ] && APP_RES+=("$d"); done; APP_RES+=(src/main/res)
mkdir -p "$A" "$T/flat" "$T/classes" "$T/test-classes/com/android/tools" "$T/assets"
rm -rf "$GEN"; mkdir -p "$GEN"

# 1. unpack every AAR once; put its classes.jar (and libs/*.jar) contents on the class path dirs
aars() { tr ':' '\n' < "$1" | grep -v '^$' || true; }
unpack() { # aar-file classes-dir
  local d=$A/$(basename "$1" .aar)
  if [ ! -e "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # aapt2 2.19 knows no <macro> (material >= 1.7): inline @macro/x references, drop the definitions
    if grep -qs '<macro ' "$d/res/values/values.xml"; then
      sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([<"]\\)#\2\\1#g|p' "$d/res/values/values.xml" > "$d/macros.sed"
      grep -rl '@macro/' "$d/res" | xargs -r sed -i -f "$d/macros.sed"
      sed -i '/<macro name=/d' "$d/res/values/values.xml"
    fi
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
  echo "$d"
}
MAIN=(); while read -r f; do MAIN+=("$(unpack "$f" $T/classes)"); done < <(aars $T/aar-main.txt)
while read -r f; do grep -qxF "$f" <(aars $T/aar-main.txt) || unpack "$f" $T/test-classes >/dev/null; done < <(aars $T/aar-all.txt)

# 2. names from API 30+ that the resources use (android:lStar, @android:color/system_*...): a stub
#    package 0x01 built with aapt -x, ids read from android-all's android.R, linked beside framework-res
RES=("${APP_RES[@]}"); for d in "${MAIN[@]}"; do [ -d "$d/res" ] && RES+=("$d/res"); done
{ grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+' "${RES[@]}" | sed 's/^@android://'
  grep -rhoE '\?android:(attr/)?[A-Za-z0-9_]+|(name="|\s)android:[A-Za-z0-9_]+' "${RES[@]}" | sed -E 's/.*android:(attr\/)?/attr\//'
} | sort -u > $T/fw-used.txt
[ -s $T/fw-known.txt ] || aapt2 dump resources $FW | sed -n 's/^ *resource 0x[0-9a-f]* \([a-z]*\/[^ ]*\).*/\1/p' | sort -u > $T/fw-known.txt
comm -23 $T/fw-used.txt $T/fw-known.txt > $T/fw-missing.txt
if ! cmp -s $T/fw-missing.txt $T/fwstub/list; then
  rm -rf $T/fwstub; mkdir -p $T/fwstub/res/values; V=$T/fwstub/res/values/stub.xml
  for type in $(cut -d/ -f1 $T/fw-missing.txt | sort -u); do
    javap -constants -cp "$ANDROID_ALL" "android.R\$$type" | sed -n "s/.* int \([A-Za-z0-9_]*\) = \(-*[0-9]*\);/$type \1 \2/p"
  done > $T/fwstub/ids.txt
  echo '<resources>' > $V
  while IFS=/ read -r type name; do
    id=$(awk -v k="$type ${name//./_}" '$1" "$2==k {print $3}' $T/fwstub/ids.txt)
    [ -n "$id" ] || { echo "android-res.sh: android:$type/$name is not in android-all, skipped" >&2; continue; }
    case $type in attr) def="<attr name=\"$name\"/>";; color|drawable) def="<$type name=\"$name\">#000</$type>";;
      dimen) def="<dimen name=\"$name\">0dp</dimen>";; style) def="<style name=\"$name\" parent=\"\"/>";;
      string) def="<string name=\"$name\"/>";; integer) def="<integer name=\"$name\">0</integer>";;
      bool) def="<bool name=\"$name\">false</bool>";; *) def="<item type=\"$type\" name=\"$name\"/>";; esac
    printf '  %s<public type="%s" name="%s" id="0x%08x"/>\n' "$def" "$type" "$name" "$id" >> $V
  done < $T/fw-missing.txt
  echo '</resources>' >> $V
  echo '<manifest package="android"/>' > $T/fwstub/AndroidManifest.xml
  aapt package -f -x -M $T/fwstub/AndroidManifest.xml -S $T/fwstub/res -F $T/fwstub.apk
  cp $T/fw-missing.txt $T/fwstub/list
fi

# 3. compile each resource dir (AARs once), link in overlay order: deepest AAR first, the app last
flat() { # res-dir zip
  [ -e "$2" ] && [ -z "$(find "$1" -newer "$2" -print -quit)" ] || { rm -f "$2"; aapt2 compile --dir "$1" -o "$2"; }
  echo "-R $2"
}
LINK=(); for ((i=${#MAIN[@]}-1; i>=0; i--)); do d=${MAIN[$i]}; [ -d "$d/res" ] && LINK+=($(flat "$d/res" "$T/flat/$(basename "$d").zip")); done
for r in "${APP_RES[@]}"; do LINK+=($(flat "$r" "$T/flat/app-$(basename "$(dirname "$r")").zip")); done
rm -rf $T/assets; mkdir -p $T/assets
for d in "${MAIN[@]}" src/main; do [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/; done
aapt2 link -o $T/app.ap_ -I $FW -I $T/fwstub.apk --manifest $MANIFEST "${LINK[@]}" --auto-add-overlay \
  -A $T/assets --java "$GEN" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} --output-text-symbols $T/R.txt

# 4. each AAR's R, non-final, with just the names in its own R.txt (as AGP does), values from the app's R.txt
declare -A RTXT; for d in "${MAIN[@]}"; do [ -s "$d/R.txt" ] &&
  RTXT[$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)]+=" $d/R.txt"; done
for pkg in "${!RTXT[@]}"; do
  [ -e "$GEN/${pkg//.//}/R.java" ] && continue            # the app's own packages have the full R already
  mkdir -p "$GEN/${pkg//.//}"
  cat ${RTXT[$pkg]} | awk -v pkg="$pkg" 'NR==FNR { want[$2" "$3]=1; next }
    ($2" "$3) in want { v=$4; for (i=5;i<=NF;i++) v=v" "$i; t[$2]=t[$2] "    public static " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (k in t) print "  public static final class " k " {\n" t[k] "  }"; print "}" }' \
    - $T/R.txt > "$GEN/${pkg//.//}/R.java"
done

echo "android-res.sh: ${#MAIN[@]} AARs, stub for $(wc -l < $T/fw-missing.txt) newer framework names, $(find "$GEN" -name R.java | wc -l) R classes"

# 5. tell Robolectric where the app's resources are
T=$(cd "$T" && pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$MANIFEST
android_resource_apk=$T/app.ap_
android_merged_assets=$T/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)
PROPS
