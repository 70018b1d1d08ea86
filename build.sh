#!/bin/sh -e
# Builds the app into target/ and starts it under Robolectric in its test.
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=com.getcapacitor.android
for a in target/lib/*.aar; do
unzip -qo $a -d $a.d; mv $a.d/classes.jar $a.jar
v=$a.d/res/values/values.xml; [ -f $v ] && sed -i 's/<id name=/<item type="id" name=/g' $v
[ -d $a.d/res ] && S="$S -S $a.d/res"
P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a.d/AndroidManifest.xml)
done
mkdir -p target/gen target/classes/com/android/tools
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -A $C/assets -I target/lib/android-all-*.jar --extra-packages $P -J target/gen -f -F target/app.ap_
rm target/gen/com/lorrira/balloonade/R.java
javac -d target/classes -cp "target/lib/*" $(find src target/gen $C/java -name '*.java')
echo android_resource_apk=target/app.ap_ > target/classes/com/android/tools/test_config.properties
java -cp "target/classes:target/lib/*" org.junit.runner.JUnitCore com.lorrira.balloonade.MainActivityTest
