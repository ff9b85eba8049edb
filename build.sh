#!/bin/sh
# Builds the app and launches MainActivity under Robolectric.
set -e
npm ci
mkdir -p target/aar target/gen
java -jar /usr/share/java/ivy.jar -warn -ivy ivy.xml -cachepath target/cp
C=node_modules/@capacitor/android/capacitor/src/main
A=$(tr : '\n' <target/cp | grep android-all)
J=$(tr : '\n' <target/cp | grep 'jar$' | grep -v android-all | tr '\n' :)
R=; P=
for a in $(tr : '\n' <target/cp | grep 'aar$' | sort -u); do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  J=$J$d/classes.jar:
  [ -d $d/res ] && R="$R -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
# Debian's aapt rejects <id name="x"/>
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $A -S src/main/res -S $C/res $R -A src/main/assets -A $C/assets -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp $J$A $(find src $C/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$J$A org.junit.runner.JUnitCore io.welnotia.app.MainActivityTest
